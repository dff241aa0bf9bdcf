package ads.interstitial

import kotlinx.coroutines.CancellableContinuation

/**
 * Entry points of the ads library for callers that name the facade (Java code and Kotlin callers).
 */
object AdUtils {
    /** Resumes only while the waiting job is active; a failed or second resume is ignored. */
    @JvmStatic
    fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
        continuation.resumeIfActiveValue(value)
    }

    /**
     * Preloads [nativeConfig]'s ads into [preloadNativeRegistry] under its preload key (see
     * loadNativeAd: one unit, or the high floor unit with the low one as fallback), when the slot
     * is on. The key is marked loading at once (so awaitLoaded waits for it); the load runs on the
     * main thread.
     */
    @JvmStatic
    fun loadNativeAd(
        preloadNativeRegistry: ads.preload.PreloadRegistry,
        activity: android.app.Activity,
        nativeConfig: ads.config.NativeConfig?,
    ) {
        if (nativeConfig == null || !nativeConfig.isEnable) return
        preloadNativeRegistry.loadNativeAd(activity, nativeConfig)
    }

    /** The onboarding content preloads' form of [loadNativeAd] (registry, view, config). */
    @JvmStatic
    fun loadNativeAd(
        registry: ads.preload.PreloadRegistry,
        view: androidx.fragment.app.FragmentActivity,
        config: ads.config.NativeConfig?,
    ) = loadNativeAd(preloadNativeRegistry = registry, activity = view, nativeConfig = config)
}

private fun <T> CancellableContinuation<T>.resumeIfActiveValue(value: T) {
    runCatching {
        if (isActive) resumeWith(Result.success(value))
    }
}
