package app.ads.callbacks

import app.ads.GardenNativeAdData

/**
 * The plant detail native's load callback (CaseDispatchFunction1 kind 9 passes kind 17 with the screen's
 * native config). The first commit holds no body for it; the helper's NativeAdCallback keeps the slot's state.
 */
class IndexedAction(private val captured: Any?, private val kind: Int) : (GardenNativeAdData) -> Unit {
    override fun invoke(ad: GardenNativeAdData) = Unit
}
