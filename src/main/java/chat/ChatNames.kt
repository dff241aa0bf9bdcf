package chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.chat2.ChatInitJob
import app.chat2.ChatViewModel
import app.chat2.ListSizeAnimator
import app.chat2.MessageCollector
import app.chat2.MessageListContent
import app.theme.LocalAppColors
import com.elrino.elvomex.R
import kotlinx.coroutines.CoroutineScope

// The chat screen's (xe.ComposeUtils' chat composables) shrunk names for the app.chat2 pieces they build.

/** The gate dialog's and the screen's actions on the view model (1 watch, 2 cancel, 3 dismiss). */
typealias a = app.chat2.StateAction

/** The chat body under the scaffold: the history loading view, the empty chat or the message list. */
typealias n_2 = app.chat2.ChatScreenContent

/** On entry: the host activity goes to the view model and the rewarded ad is loaded (ChatInitJob). */
@Suppress("UNUSED_PARAMETER")
fun k_2(viewModel: ChatViewModel, context: android.content.Context, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { ChatInitJob(viewModel, context).invokeSuspend(this) }

/** The list's paging: older history is asked for when the list reaches its oldest row (MessageCollector). */
@Suppress("UNUSED_PARAMETER")
fun o_2(listState: LazyListState, messages: List<*>, onLoadMore: () -> Unit, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { MessageCollector(listState, messages, onLoadMore).run() }

/** While an older page loads, the list goes to its older end (ListSizeAnimator). */
@Suppress("UNUSED_PARAMETER")
fun p_2(loadingMore: Boolean, listState: LazyListState, messages: List<*>, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { ListSizeAnimator(loadingMore, listState, messages).animate() }

/** The list's rows; a row's action gets its message. */
typealias j_2 = MessageListContent

/** The question row's send: hands the field's text to [onSend] (kind 0 the empty chat's, 1 the message list's). */
class i_2(private val kind: Int, private val text: String, private val onSend: (String) -> Unit) : () -> Unit {
    override fun invoke() = onSend(text)
}

/** The report button's content (kind 1): its label, in the accent colour while reporting is open. */
class q_2(private val enabled: Boolean, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Q0.Compiled.call(q_2::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        fun content(block: q_2) {
            val colors = LocalAppColors.current
            Text(stringResource(R.string.chat_report), color = if (block.enabled) colors.primary else colors.textSecondary)
        }
    }
}
