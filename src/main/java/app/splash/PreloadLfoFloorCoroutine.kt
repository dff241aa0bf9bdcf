/*
 * Passes the splash activity and the LFO1 two-floor key with its _1 variant, in that order, to
 * showLfo1.
 */
package app.splash

import app.nativead.NativeAdPreloader as LfoNativeAdPreloader
import com.elrino.elvomex.ui.activity.splash.SplashActivity

suspend fun preloadLfoFloorCoroutine(activity: SplashActivity) {
    LfoNativeAdPreloader.showLfo1(activity, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR", "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
}
