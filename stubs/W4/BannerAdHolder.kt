// Stand-in for the splash banner holder of the app's ad SDK under its shrunk package W4 (not
// served): it keeps the banner's activity, lifecycle owner and config and the views the splash
// binds; no banner is served here, so a load reports a failure to the registered callbacks.
package W4

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.messaging.r_2
import java.util.concurrent.CopyOnWriteArrayList

class BannerAdHolder(val activity: Activity, val lifecycleOwner: LifecycleOwner, val config: BannerAdConfig) {
    var nativeContentView: FrameLayout? = null
    var shimmerFrameLayout: ShimmerFrameLayout? = null
    val loadedAd: Any? = null
    val nativeLayout: Int = 0
    val callbackRegistry = CallbackRegistry()

    class CallbackRegistry {
        val callbacks = CopyOnWriteArrayList<AdCallback>()

        fun register(callback: AdCallback) {
            callbacks.add(callback)
        }
    }

    fun canShowAds(): Boolean = true

    fun isReadyToShow(): Boolean = loadedAd != null

    fun populateNativeAd(container: FrameLayout, ad: Any, layoutId: Int) {
        nativeContentView = container
    }

    fun loadAd(@Suppress("UNUSED_PARAMETER") state: preload.LoadState) {
        shimmerFrameLayout?.visibility = android.view.View.GONE
        callbackRegistry.callbacks.forEach { it.onLoadFailed(r_2(null)) }
    }
}
