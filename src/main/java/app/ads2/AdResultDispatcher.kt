package app.ads2

import ads.interstitial.AdUtils
import kotlinx.coroutines.CancellableContinuation

/** Hands a load's result (SuccessResult or ErrorResult) to the caller waiting on it, once. */
object AdResultDispatcher {
    @JvmStatic
    fun dispatch(listener: CancellableContinuation<Any?>, result: Any?) {
        AdUtils.resumeIfActive(listener, result)
    }
}
