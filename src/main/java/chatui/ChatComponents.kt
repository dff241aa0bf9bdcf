package chatui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.ChatItemLambda
import app.chat2.ChatMessage
import app.chat2.ListSizeAnimator
import app.chat2.MessageCollector
import app.chat2.MessageListContent
import app.dialog.FeedbackCard
import app.style.ButtonStyle
import app.theme.LocalAppColors
import com.elrino.elvomex.R

/**
 * The chat screen's pieces, in the compiled form ChatScreenContent and ChatListLambda call them (their arguments, then
 * the composer and the change masks): the empty chat (welcome and the question row), the message list (newest first,
 * rows through MessageListContent / ChatListLambda) with the question row (FeedbackCard), and one message row.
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
                QuestionRow(inputText, onInputChange, onSend, enabled = true)
            }
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /**
     * messages are newest first. onLoadMore asks for the next history page when the list reaches its oldest row,
     * onRetry resends the question an error row answers, onReport(true) marks the conversation reported.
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
                val listState = rememberLazyListState()
                // While an older page loads, the list goes to its older end, where the progress row shows.
                LaunchedEffect(isLoadingMore) { ListSizeAnimator(isLoadingMore, listState, messages).animate() }
                LaunchedEffect(listState, messages) { MessageCollector(listState, messages, onLoadMore).run() }
                // A row's tap (its try-again) resends the user's question it answers: the next, older entry.
                val onRowAction = remember(messages, onRetry) {
                    { row: ChatMessage -> messages.getOrNull(messages.indexOf(row) + 1)?.takeIf { it.isUser }?.let { onRetry(it) }; Unit }
                }
                LazyColumn(
                    Modifier.weight(1f).fillMaxWidth(), state = listState, reverseLayout = true,
                    content = MessageListContent(messages, placeholder, onRowAction, isLoadingMore),
                )
                if (!reported && messages.any { it.showReport } && !reportDisabled) {
                    TextButton(onClick = { onReport(true) }) { Text(stringResource(R.string.chat_report)) }
                }
                QuestionRow(inputText, onInputChange, onSend, enabled = !inputDisabled)
            }
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /**
     * One message: the bot's icon (grey on an error answer) before a bot message; the loading animation while the answer
     * is awaited, else the text in its bubble; an error answer offers try again ([onClick] with the message).
     */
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
        val content: @Composable () -> Unit = {
            Row(
                modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start,
            ) {
                if (!message.isUser) (ChatItemLambda(!message.isGenAIError, 1) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
                Column(horizontalAlignment = if (message.isUser) Alignment.End else Alignment.Start) {
                    if (message.isLoading) {
                        Box(Modifier.padding(4.dp)) {
                            (ChatItemLambda(true, 0) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
                        }
                    } else {
                        val bubble = if (message.isUser) LocalAppColors.current.primary.copy(alpha = 0.15f) else Color.White
                        Text(message.content, Modifier.background(bubble, RoundedCornerShape(16.dp)).padding(12.dp))
                    }
                    if (message.isGenAIError) {
                        TextButton(onClick = { onClick(message) }) { Text(stringResource(R.string.chat_try_again)) }
                    }
                }
            }
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}

/** The question row (FeedbackCard): the field, and send, which hands [text] on to [onSend] while [enabled]. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun QuestionRow(text: String, onInputChange: (Any?) -> Unit, onSend: (Any?) -> Unit, enabled: Boolean) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val style = ButtonStyle(R.drawable.ic_chat_send, LocalAppColors.current.primary, Color(0xFFBDBDBF))
    val card = FeedbackCard(
        focusRequester, enabled, { onSend(text) }, LocalSoftwareKeyboardController.current, text, onInputChange, 4,
        interactionSource, LocalFocusManager.current, style,
    )
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        (card as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
    }
}
