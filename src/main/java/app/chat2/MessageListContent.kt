package app.chat2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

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
        scope.items(messages) { message ->
            ChatMessageItem(message, title, onAction)
        }
        // Footer shown after the messages
        scope.item {
            TryAgainItem(showTryAgain)
        }
    }
}
