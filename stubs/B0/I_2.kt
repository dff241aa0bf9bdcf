// Stands in for the shrunk build's holder B0.I_2 of androidx.compose.foundation.lazy's rememberLazyListState.
package B0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

object I_2 {
    /** rememberLazyListState() with its defaults. */
    @Composable
    fun a(): LazyListState = rememberLazyListState()
}
