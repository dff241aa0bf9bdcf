package callbacks

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.ads.nativead.NativeAdHelper

/**
 * The home native slot's resume effect (app.executors.ViewUtils.NativeAdBanner): on each resume the slot's loader asks
 * for an ad on [adUnitId], falling back to the slot's default unit; a loaded ad goes to [onAdEvent] (the screen keeps
 * it and the slot shows it). Nothing is undone on pause.
 */
class BannerLoadCallback(
    private val loader: NativeAdHelper,
    private val adUnitId: String,
    private val onAdEvent: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        val onLoaded = onAdEvent as (Any?) -> Unit
        loader.loadAd({ onLoaded(it) }, {}, {}, adUnitId, DEFAULT_UNIT_ID)
        return scope.onPauseOrDispose {}
    }

    private companion object {
        /** NativeAdBanner's default unit. */
        const val DEFAULT_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
