package nativeviews

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import app.ads.GardenNativeAdData
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * ViewUtils.AdViewWrapper's update block, the compiled form of the binder in MyGardenNativeView's NativeAdView: the body
 * view draws the ad's content (AdViewWrapper's default, NativeAdContentLambdas.adContent), the media view is found
 * again by its id and the ad is set once more.
 */
class NativeAdViewUpdate(
    private val nativeAd: GardenNativeAdData,
    private val bodyId: MutableIntState,
    private val mediaViewId: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val adView = view as NativeAdView
        adView.findViewById<ComposeView>(bodyId.intValue)?.setContent { NativeAdContentLambdas.adContent(nativeAd) }
        adView.mediaView = adView.findViewById(mediaViewId.intValue)
        adView.setNativeAd(nativeAd.nativeAd)
    }
}
