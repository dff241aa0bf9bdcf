package app.chat2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * Fills a lazy list with one row per message plus a trailing footer.
 */
class MessageListContent(
    private val messages: List<ChatMessage>,
    private val title: String,
    private val onAction: (ChatMessage) -> Unit,
    private val showTryAgain: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One row per message: the rows' compiled content (a click wrapper per message, the first row's padding).
        val rows = ChatListLambda(messages, title, onAction, messages)
        scope.items(messages.size) { index -> rows(this, index, currentComposer, 0) }
        // Footer shown after the messages
        scope.item {
            TryAgainItem(showTryAgain)
        }
    }
}
