// Stands in for androidx.compose.foundation.lazy.LazyListState under its shrunk name B0.F_2 (the lazy list's
// scroll state), with the shrunk member name its callers use.
package B0

import androidx.compose.foundation.lazy.LazyListState

typealias F_2 = LazyListState

/** i(index) is LazyListState.scrollToItem(index). */
suspend fun LazyListState.i(index: Int) = scrollToItem(index)
