// Stand-in name: the shrunk build's kotlinx.coroutines.ThreadContextElement; r(context) is updateThreadContext.
package rj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias J0_2 = ThreadContextElement<*>

fun ThreadContextElement<*>.r(context: CoroutineContext): Any? = updateThreadContext(context)
