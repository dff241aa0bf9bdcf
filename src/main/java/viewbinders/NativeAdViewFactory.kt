package viewbinders

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import app.ads.GardenNativeAdData
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * ViewUtils.AdViewWrapper's view factory, the compiled form of the factory in MyGardenNativeView's NativeAdView: the
 * SDK's ad view holding one container with the media, body (Compose) and call-to-action views under the remembered
 * ids; the ad is set once the asset views are assigned.
 */
class NativeAdViewFactory(
    private val context: Context,
    private val mediaViewId: MutableIntState,
    private val callToActionId: MutableIntState,
    private val nativeAd: GardenNativeAdData,
    private val bodyId: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : (Context) -> View {
    override fun invoke(ignored: Context): View = NativeAdView(context).apply {
        val container = FrameLayout(context)
        val media = MediaView(context).apply { id = mediaViewId.intValue }
        val body = ComposeView(context).apply { id = bodyId.intValue }
        val callToAction = View(context).apply { id = callToActionId.intValue }
        container.addView(media)
        container.addView(body)
        container.addView(callToAction)
        addView(container)
        mediaView = media
        bodyView = body
        callToActionView = callToAction
        setNativeAd(this@NativeAdViewFactory.nativeAd.nativeAd)
    }
}
