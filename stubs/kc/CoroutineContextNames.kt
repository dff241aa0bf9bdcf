// Stand-in names: the shrunk build's kotlin.coroutines internals. d_2(element, left) is the stdlib's internal
// CombinedContext(left, element), made through the public plus (same result: left holds no entry under the element's
// key); u8 is ContinuationInterceptor.Key.
package kc

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

fun d_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element

val ContinuationInterceptor.Key.u8: ContinuationInterceptor.Key get() = this
