// Stands in for the shrunk build's holder B0.I_2 of androidx.compose.foundation.lazy's rememberLazyListState.
package B0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

object I_2 {
    /** rememberLazyListState() with its defaults. */
    @Composable
    fun a(): LazyListState = rememberLazyListState()

    /** The same in its compiled form (the composer; both start values at their defaults). */
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): LazyListState = Q0.Compiled.call(
        Class.forName("androidx.compose.foundation.lazy.LazyListStateKt"), "rememberLazyListState", 0, 0, composer, 0, 3,
    ) as LazyListState
}
