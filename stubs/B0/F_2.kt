// Stands in for androidx.compose.foundation.lazy.LazyListState under its shrunk name B0.F_2 (the lazy list's
// scroll state), with the shrunk member names its callers use; c_2 is LazyItemScope.
package B0

import androidx.compose.foundation.lazy.LazyListState

typealias F_2 = LazyListState
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

/** i(index) is LazyListState.scrollToItem(index). */
suspend fun LazyListState.i(index: Int) = scrollToItem(index)

/** f: the list's last measure result (the served one is internal); its h is the density, which the animate block (C0.l_2) does not need. */
class u(@JvmField val h: Any?)

val LazyListState.f: androidx.compose.runtime.State<u> get() = androidx.compose.runtime.mutableStateOf(u(null))

/** e: the list's animate-scroll scope; its b_3 is the list's state. */
class AnimateScrollScope(@JvmField val b_3: LazyListState)

val LazyListState.e: AnimateScrollScope get() = AnimateScrollScope(this)

/** a(priority, block): the scroll that runs the animate block, LazyListState.animateScrollToItem(index, offset). */
@Suppress("UNUSED_PARAMETER")
suspend fun LazyListState.a(priority: androidx.compose.foundation.MutatePriority, block: C0.l_2) =
    animateScrollToItem(block.index, block.offset)
