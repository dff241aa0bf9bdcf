package app.ads.preload

import android.app.Activity

/** The splash's way to the OB1 native preload: whether an OB1 ad is held, and a preload of one key. */
object OnboardingNativePreloader {
    fun hasCachedAd(): Boolean = NativeAdPreloader.isOb1Preloaded()

    fun preload(activity: Activity, key: String) = NativeAdPreloader.preloadAd(activity, key)
}
