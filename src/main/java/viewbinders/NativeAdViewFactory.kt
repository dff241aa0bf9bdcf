package viewbinders

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import app.ads.GardenNativeAdData
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * ViewUtils.AdViewWrapper's view factory: the SDK's NativeAdView around a ComposeView, with a media view and a
 * call-to-action view; the ids come from the remembered states. Its class-merged first-commit form is
 * app.plant.ui.ScreenContentLambda kinds 0-2 (out of the build); once it is in, this name is its typealias.
 */
class NativeAdViewFactory(
    private val context: Context,
    private val composeViewId: MutableIntState,
    private val mediaViewId: MutableIntState,
    private val nativeAd: GardenNativeAdData,
    private val adViewId: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : (Context) -> View {
    override fun invoke(ignored: Context): View {
        val composeView = ComposeView(context)
        composeView.id = composeViewId.intValue
        val mediaView = MediaView(context)
        mediaView.id = mediaViewId.intValue
        val adView = NativeAdView(context)
        adView.id = adViewId.intValue
        adView.mediaView = mediaView
        val callToAction = Button(context)
        adView.callToActionView = callToAction
        composeView.setOnClickListener { callToAction.performClick() }
        adView.addView(composeView)
        return adView
    }
}
