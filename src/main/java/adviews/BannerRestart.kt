package adviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.executors.ViewUtils

/**
 * The restart block of ViewUtils.NativeAdBanner. Its class-merged first-commit form is app.home.ComposeWrapper mode 0
 * (out of the build: it calls NativeAdBanner as ViewUtils.NativeAdSection); once it is in, this name is its typealias.
 */
class BannerRestart(
    private val adUnitId: String,
    private val modifier: Modifier,
    private val nativeAd: GardenNativeAdData?,
    private val onAdEvent: Function1<*, *>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ViewUtils.NativeAdBanner(adUnitId, modifier, nativeAd, onAdEvent, composer, Q0.d_2.c0(changed or 1))
}
