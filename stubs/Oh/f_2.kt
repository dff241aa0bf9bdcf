// Stand-in name: the shrunk build's kotlin.coroutines intrinsics (b = intercepted), handed on to the stdlib.
package Oh

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object f_2 {
    @JvmStatic
    fun <T> b(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
