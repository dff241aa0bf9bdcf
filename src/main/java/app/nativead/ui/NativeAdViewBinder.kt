/*
 * Binds a native ad into an inflated NativeAdView and fills its ComposeView with the layout for
 * the chosen kind, CHIP by default; each call looks both views up by the ids held in the int
 * states at that moment.
 */
package app.nativead.ui

import app.ads.GardenNativeAdData

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewBinder(
    private val nativeAd: GardenNativeAdData,
    private val adViewId: MutableIntState,
    private val composeViewId: MutableIntState,
    private val kind: NativeAdUiKind = NativeAdUiKind.CHIP
) : (NativeAdView) -> Unit {

    override fun invoke(nativeAdView: NativeAdView) {
        // The !! turns a missing id into a NullPointerException.
        val composeView = nativeAdView.findViewById<ComposeView>(composeViewId.intValue)!!
        val adView = nativeAdView.findViewById<NativeAdView>(adViewId.intValue)!!
        adView.setNativeAd(nativeAd.nativeAd)
        val content = NativeAdContentLambda(
            nativeAd,
            adView,
            composeView,
            kind
        )
        when (kind) {
            NativeAdUiKind.ADMOB -> composeView.setContent {
                content()
            }

            NativeAdUiKind.CHIP -> composeView.setContent {
                content()
            }
        }
    }
}
