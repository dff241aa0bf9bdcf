/*
 * Preloads the full-screen OB native ad through preloadNativeOb3Double with its two-floor key and
 * that key's _1 variant.
 */
package app.splash

import app.ads.preload.NativeAdPreloader
import com.elrino.elvomex.ui.activity.splash.SplashActivity

suspend fun preloadObFullScrCoroutine(activity: SplashActivity) {
    NativeAdPreloader.preloadNativeOb3Double(activity, "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
}
