package chatui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.ChatMessage
import com.elrino.elvomex.R

/**
 * The chat screen's pieces, in the compiled form ChatScreenContent calls them (their arguments, then the composer and
 * the change masks): the empty chat (welcome and the question field), the message list (newest first) with the
 * question field, and one message row.
 */
object ChatComponents {

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun EmptyChat(
        inputText: String,
        onInputChange: (Any?) -> Unit,
        onSend: (Any?) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.chat_welcome))
                QuestionField(inputText, onInputChange, onSend, enabled = true)
            }
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /**
     * messages are newest first. onLoadMore asks for the next history page when the oldest row shows, onRetry
     * resends the question an error row answers, onReport(true) marks the conversation reported.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChatMessageList(
        messages: List<ChatMessage>,
        inputText: String,
        onInputChange: (Any?) -> Unit,
        onSend: (Any?) -> Unit,
        inputDisabled: Boolean,
        onLoadMore: () -> Unit,
        placeholder: String,
        isLoadingMore: Boolean,
        onRetry: (Any?) -> Unit,
        reportDisabled: Boolean,
        onReportDone: () -> Unit,
        onReport: (Any?) -> Unit,
        reported: Boolean,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth()) {
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
                    itemsIndexed(messages) { index, message ->
                        // The user's question an error row answers is the next (older) entry.
                        val question = messages.getOrNull(index + 1)?.takeIf { it.isUser }
                        ChatMessageRow(message, placeholder, question?.let { { onRetry(it) } })
                        if (index == messages.lastIndex) LaunchedEffect(messages.size) { onLoadMore() }
                    }
                    if (isLoadingMore) item { CircularProgressIndicator(Modifier.padding(8.dp)) }
                }
                if (!reported && messages.any { it.showReport } && !reportDisabled) {
                    TextButton(onClick = { onReport(true) }) { Text(stringResource(R.string.chat_report)) }
                }
                QuestionField(inputText, onInputChange, onSend, enabled = !inputDisabled)
            }
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChatMessageItem(
        message: ChatMessage,
        sender: String,
        onClick: (Any?) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { ChatMessageRow(message, sender, { onClick(message) }, modifier) }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}

@Composable
private fun ChatMessageRow(message: ChatMessage, sender: String, onRetry: (() -> Unit)?, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalAlignment = if (message.isUser) Alignment.End else Alignment.Start,
    ) {
        when {
            message.isLoading -> CircularProgressIndicator(Modifier.padding(4.dp))
            else -> Text(message.content)
        }
        if (message.isGenAIError && onRetry != null) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.chat_try_again)) }
        }
    }
}

@Composable
private fun QuestionField(text: String, onInputChange: (Any?) -> Unit, onSend: (Any?) -> Unit, enabled: Boolean) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { onInputChange(it) },
            modifier = Modifier.weight(1f),
            enabled = enabled,
            placeholder = { Text(stringResource(R.string.chat_hint)) },
        )
        Button(onClick = { onSend(text) }, enabled = enabled, modifier = Modifier.padding(start = 8.dp)) {
            Text(stringResource(R.string.chat_send))
        }
    }
}
