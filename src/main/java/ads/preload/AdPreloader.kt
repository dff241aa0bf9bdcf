package ads.preload

import ads.config.NativeConfig
import ads.interstitial.AdUtils
import ads.interstitial.AddItem
import ads.interstitial.InterstitialAdLoader
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.launch

/**
 * The splash's preloads: a native request goes into the preload store under its key; the splash
 * interstitial request is loaded and kept in InterstitialAdLoader.loadedAd.
 */
object AdPreloader {
    fun preload(store: PreloadRegistry, activity: Activity, request: Any) {
        when (request) {
            is NativeConfig -> AdUtils.loadNativeAd(store, activity, request)
            is AddItem -> if (activity is SplashActivity) activity.lifecycleScope.launch {
                InterstitialAdLoader.load(activity, request)?.let { InterstitialAdLoader.loadedAd = it }
            }
        }
    }
}
