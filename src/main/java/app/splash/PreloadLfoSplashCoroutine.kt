/*
 * Makes the same call as preloadLfoFloorCoroutine, but with the second two-floor key and the
 * all-price key.
 */
package app.splash

import app.nativead.NativeAdPreloader as LfoNativeAdPreloader
import com.elrino.elvomex.ui.activity.splash.SplashActivity

suspend fun preloadLfoSplashCoroutine(activity: SplashActivity) {
    LfoNativeAdPreloader.showLfo1(activity, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2", "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE")
}
