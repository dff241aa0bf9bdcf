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
     * Preloads the slot's native ad into the registry under its preload key (high floor unit
     * first), when the slot is on.
     */
    @JvmStatic
    fun loadNativeAd(
        preloadNativeRegistry: app.ads.registry.PreloadRegistry,
        activity: android.app.Activity,
        nativeConfig: ads.config.NativeConfig?,
    ) {
        if (nativeConfig == null || !nativeConfig.isEnable) return
        val unit = when (val id = nativeConfig.adUnitId) {
            is AdUnitIdDouble -> id.adUnitIdHighPriority
            is AdUnitIdSingle -> id.adUnitId
            else -> return
        }
        activity.runOnUiThread {
            preloadNativeRegistry.preloadManager.getStore().preload(activity, nativeConfig.preloadKey, unit)
        }
    }
}

private fun <T> CancellableContinuation<T>.resumeIfActiveValue(value: T) {
    runCatching {
        if (isActive) resumeWith(Result.success(value))
    }
}
