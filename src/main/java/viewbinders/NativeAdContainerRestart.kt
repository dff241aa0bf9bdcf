package viewbinders

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.ads3.GardenTheme
import app.executors.ViewUtils

/**
 * The restart block of ViewUtils.NativeAdContainer. Its class-merged first-commit form is app.plant.ui.PlantScreenContent
 * kind 1 (out of the build: it calls NativeAdContainer as ViewUtils.AdStateContent); once it is in, this name is its
 * typealias.
 */
class NativeAdContainerRestart(
    private val modifier: Modifier,
    private val nativeAd: GardenNativeAdData?,
    private val adState: GardenTheme?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ViewUtils.NativeAdContainer(modifier, nativeAd, adState, composer, Q0.d_2.c0(changed or 1))
}
