/*
 * Helpers for ad loading and lifecycle timing. loadNativeAd turns the item in a NativeConfig into
 * a native load strategy and hands it to the preload registry under the config's key.
 * resumeIfActive resumes a continuation only while its coroutine is active. awaitResumed runs an
 * action once the owner reaches RESUMED.
 */
package ads.interstitial

import adcore.AdUnit
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import config.NativeConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive
import preload.PreloadRegistry
import strategy.DoubleNativeStrategy
import strategy.NativeLoadStrategy
import strategy.SingleNativeStrategy

fun PreloadRegistry.loadNativeAd(
    activity: Activity,
    nativeConfig: NativeConfig?,
) {
    if (nativeConfig == null) return
    val item = nativeConfig.item
    val priority = nativeConfig.priority
    // A single id gives a SingleNativeStrategy, and a pair gives a DoubleNativeStrategy with the
    // high-priority unit first; a triple returns without preloading anything.
    val strategy: NativeLoadStrategy = when (item) {
        is AdUnitIdSingle -> SingleNativeStrategy(item.adUnitId, priority)
        is AdUnitIdDouble -> DoubleNativeStrategy(
            AdUnit(item.adUnitIdHighPriority),
            AdUnit(item.adUnitIdLowPriority),
            priority,
        )

        is AdUnitIdTriple -> return
    }
    preload(nativeConfig.preloadKey, activity, strategy, 1)
}

fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // runCatching swallows any exception from resume, such as the IllegalStateException thrown
    // when the continuation was already resumed.
    runCatching {
        if (context.isActive) {
            resume(value)
        }
    }
}

suspend fun LifecycleOwner.awaitResumed(action: () -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        action()
        return
    }
    val resumed = AtomicBoolean(false)
    // repeatOnLifecycle runs the block again on every return to RESUMED and suspends until the
    // lifecycle is destroyed, so this call does not return after the action runs.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // getAndSet lets only the first RESUMED entry run the action; later resumes skip it.
        if (!resumed.getAndSet(true)) {
            action()
        }
    }
}
