/*
 * Makes the same call as preloadOb1FloorCoroutine with the OB1 second two-floor key and then the
 * all-price key.
 */
package app.splash

import app.ads.preload.NativeAdPreloader
import com.elrino.elvomex.ui.activity.splash.SplashActivity

suspend fun preloadOb1SplashCoroutine(activity: SplashActivity) {
    NativeAdPreloader.preloadWithFallback(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2", "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
}
