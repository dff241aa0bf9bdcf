package chat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.ChatInitJob
import app.chat2.ChatViewModel
import app.chat2.StateAction
import com.elrino.elvomex.R
import org.koin.androidx.compose.koinViewModel
import app.chat2.ChatScreenContent as ChatBody

/**
 * The chatbot screen (J11): the conversation body (app.chat2.ChatScreenContent: the history loading view, the
 * empty chat or the message list with the question field) under a title bar, and the rewarded-ad gate dialog while
 * the view model's tryAgainState is set (the free messages of the day are used up): Watch sends the question
 * through the gate (StateAction kind 1), Cancel closes it (kind 3). On entry the host activity is handed to the
 * view model and the rewarded ad is loaded (ChatInitJob).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(avatarUrl: String? = null, viewModel: ChatViewModel = koinViewModel(), onBack: () -> Unit = {}) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) { ChatInitJob(viewModel, context).invokeSuspend(this) }
    val messages = viewModel.messagesFlow.collectAsState()
    val input = viewModel.inputstate.collectAsState()
    val gate by viewModel.tryAgainState.collectAsState()
    val body = ChatBody(
        LocalFocusManager.current,
        LocalSoftwareKeyboardController.current,
        viewModel,
        stringResource(R.string.chat_bot_name),
        PaddingValues(0.dp),
        messages,
        input,
    )
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.home_tool_chat_ai)) }) }) { padding ->
        body.invoke(padding, currentComposer, 0)
    }
    if (gate) {
        AlertDialog(
            onDismissRequest = { StateAction(viewModel, 2).invoke() },
            title = { Text(stringResource(R.string.chat_gate_title)) },
            text = { Text(stringResource(R.string.chat_gate_text)) },
            confirmButton = { TextButton(onClick = { StateAction(viewModel, 1).invoke() }) { Text(stringResource(R.string.chat_gate_watch)) } },
            dismissButton = { TextButton(onClick = { StateAction(viewModel, 3).invoke() }) { Text(stringResource(R.string.chat_gate_cancel)) } },
        )
    }
}

/** The chat route's screen (AppNavGraph's ChatRoute; the main scaffold's chat route). */
@Composable
fun ChatBotScreen(navigateToProfile: () -> Unit = {}, onBack: () -> Unit = {}) {
    ChatScreen(onBack = onBack)
}

/** ChatScreen in the compiled form the navigation destination (ComposableDestination) calls. */
object ChatScreenContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChatScreen(avatarUrl: String?, viewModel: ChatViewModel?, modifier: Any?, onBack: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (viewModel != null) ChatScreen(avatarUrl, viewModel, onBack as () -> Unit)
            else ChatScreen(avatarUrl, onBack = onBack as () -> Unit)
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
