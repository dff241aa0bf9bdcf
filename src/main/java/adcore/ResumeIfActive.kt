package adcore

import ads.interstitial.resumeIfActive as resumeIfActiveHere
import kotlinx.coroutines.CancellableContinuation

/** The native load callback's name for ads.interstitial's resumeIfActive. */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) = resumeIfActiveHere(value)
