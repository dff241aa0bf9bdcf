@file:Suppress("UNCHECKED_CAST")

package app.elvomex.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.photopicker.list.PhotoRowContent
import app.ui.callbacks.PhotoListItem

/**
 * CaseDispatchFunction1's kind 11 (the photo list's LazyColumn rows), moved here unchanged. Out of the build
 * (excluded-sources.txt) until the rows' PhotoRowContent and app.ui.callbacks.PhotoListItem (exist nowhere) are
 * written; then CaseDispatchFunction1's `11 ->` hands on to pickerCase(kind, receiver, captured, p1).
 */
internal fun pickerCase(kind: Int, receiver: Any?, captured: Any?, p1: Any?): Any? {
        when (kind) {
            else -> {
                val lazyListScope = p1 as LazyListScope
                Intrinsics.checkNotNullParameter(p1, "\$this\$LazyColumn")
                val items = receiver as List<Any?>
                val count = items.size
                // The keys and the row content both index into the same list, so count must come
                // from that list.
                val key = PhotoListItem(items, 1)
                val content = PhotoRowContent(
                    items,
                    captured as Function1<Any?, Any?>, 1
                )
                lazyListScope.items(
                    count,
                    key = key,
                    itemContent = composableLambdaInstance(1773811221, true, content) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
}
