package oa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.ComposableDestination
import app.theme.scaledDp

/**
 * The reminder list's items: per section its title then its reminders' cards. The last item shows
 * a progress indicator while more is loading, else asks for more (onLoadMore) once it is shown.
 */
class d_2(
    private val reminders: LinkedHashMap<*, *>,
    private val isLoadingMore: Boolean,
    private val onLoadMore: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One item a section: its title, then its reminders' cards (ComposableDestination kind 3).
        scope.items(reminders.size) { index -> ComposableDestination(reminders, 3).c(this, index, currentComposer, 0) }
        scope.item {
            if (isLoadingMore) {
                Box(Modifier.fillMaxWidth().padding(8.scaledDp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (reminders.isNotEmpty()) {
                LaunchedEffect(reminders) { onLoadMore() }
            }
        }
    }
}
