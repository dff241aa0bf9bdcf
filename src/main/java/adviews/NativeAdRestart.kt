/*
 * Redraws a native ad view when Compose restarts its group: kind 2 calls NativeAdContent, any
 * other kind calls AdViewWrapper, each with the stored ad, modifier and flags.
 */
package adviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.executors.ViewUtils

/** The restart block of ViewUtils.AdViewWrapper (kind 1) or ViewUtils.NativeAdContent (kind 2). */
class NativeAdRestart(
    private val nativeAd: GardenNativeAdData,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /** The NativeAdContent form (its modifier is required). */
    constructor(nativeAd: GardenNativeAdData, modifier: Modifier, changed: Int, kind: Int, @Suppress("UNUSED_PARAMETER") required: Boolean) :
        this(nativeAd, modifier as Modifier?, changed, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored; the flags are the stored changed value with bit 1 set,
        // passed through Q0.d_2.c0.
        val flags = Q0.d_2.c0(changed or 1)
        // NativeAdContent needs a modifier, which the secondary constructor supplies; kind 2 with
        // a null modifier throws at the !!.
        if (kind == 2) ViewUtils.NativeAdContent(nativeAd, modifier!!, composer, flags)
        else ViewUtils.AdViewWrapper(nativeAd, modifier, composer, flags)
    }
}
