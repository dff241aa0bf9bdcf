package nativeviews

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.ads.GardenNativeAdData
import app.executors.ViewUtils
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * ViewUtils.AdViewWrapper's update block: registers the ad on the NativeAdView and draws it in the ComposeView (both
 * found by the remembered ids). Its class-merged first-commit form is app.nativead.ui.NativeAdViewBinder (out of the
 * build); once it is in, this name is its typealias.
 */
class NativeAdViewUpdate(
    private val nativeAd: GardenNativeAdData,
    private val adViewId: MutableIntState,
    private val composeViewId: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : (View) -> Unit {
    override fun invoke(root: View) {
        val adView = root.findViewById<NativeAdView>(adViewId.intValue)!!
        val composeView = root.findViewById<ComposeView>(composeViewId.intValue)!!
        adView.setNativeAd(nativeAd.nativeAd)
        composeView.setContent { ViewUtils.NativeAdContent(nativeAd, Modifier, androidx.compose.runtime.currentComposer, 0) }
    }
}
