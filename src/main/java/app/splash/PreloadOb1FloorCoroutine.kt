/*
 * Calls preloadWithFallback with the OB1 two-floor key, then its _1 variant, for the splash
 * activity.
 */
package app.splash

import app.ads.preload.NativeAdPreloader
import com.elrino.elvomex.ui.activity.splash.SplashActivity

suspend fun preloadOb1FloorCoroutine(activity: SplashActivity) {
    NativeAdPreloader.preloadWithFallback(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR", "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
}
