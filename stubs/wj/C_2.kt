// Stand-in for the shrunk wj.C_2: kotlinx.coroutines' internal ThreadState (a the context, b the saved values,
// c their elements, d the next index), which other modules can't reach. Plain stand-in.
package wj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class C_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b: Array<Any?> = arrayOfNulls(n)
    @JvmField val c: Array<ThreadContextElement<*>?> = arrayOfNulls(n)
    @JvmField var d: Int = 0
}
