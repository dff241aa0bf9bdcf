package app.chat2

import android.app.Application
import app.ads2.AdManager
import app.adstate.LoadedAd
import app.ads2.AdCallback
import app.billing2.BillingManager
import app.chat.ChatBotCredentialRepository
import app.chat.ChatBotRepository
import app.chat.getConversation
import app.chat.refreshTokenWith
import app.chat.sendMessage as askInConversation
import app.chatbot.ChatBotPrefs
import app.codec.ConnectivityProvider
import app.domain.CacheStore
import app.domain.ChatRepository
import app.util.AppHelpers
import chat.Answer
import chat.ChatHistory
import chat.ChatSender
import chat.ConversationHistory
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

// The chat's names for things that stand in the build under other names (see notes/chat-plan.md).

typealias ChatAction = ChatCallbacks
typealias ChatCommand = StateAction
typealias ChatInputState = InputFieldState

/** The application the chat view model reads its strings from (Koin's android context). */
object ContextProvider {
    fun application(): Application = GlobalContext.get().get()
}

/** The first state: no messages, history not loading, more pages may be loaded. */
fun ChatUiState(isEnable: Boolean): ChatUiState =
    ChatUiState(emptyList(), false, null, isEnable, false, false, false)

/** loadMore's flags: a page is loading / more pages can be loaded. */
val ChatUiState.isLoading: Boolean get() = isLoadingMoreMessage
val ChatUiState.isEnable: Boolean get() = hasMoreData

/** The screen's names: the load-more spinner, the report button enabled, the report sent. */
val ChatUiState.showAskAgain: Boolean get() = isLoadingMoreMessage
val ChatUiState.placedBet: Boolean get() = !isDisableReport
val ChatUiState.sentMessage: Boolean get() = isReported

fun InputFieldState(isEnable: Boolean): InputFieldState = InputFieldState("", isEnable)
fun InputFieldState(isVisible: Boolean, message: String): InputFieldState = InputFieldState(message, isVisible)
val InputFieldState.inputText: String get() = message
val InputFieldState.isAskAgainDisabled: Boolean get() = !isEnable

val ChatViewModel.messagesState: MutableStateFlow<ChatUiState> get() = _messagesList
val ChatViewModel.inputState: MutableStateFlow<InputFieldState> get() = _inputState

fun ChatViewModel.buildMessageList(isGenAIError: Boolean): List<ChatMessage> = currentState(isGenAIError)
suspend fun ChatViewModel.ensureSessionId(prompt: String) = generateAnswer(prompt)
fun ChatViewModel.showMessage(content: String, isError: Boolean, messageResId: Int) =
    addMessage(content, isError, errorMessageRes = messageResId)
fun ChatViewModel.maybeLoadHistory() = loadMore()
@Suppress("UNCHECKED_CAST")
fun <T : Application> ChatViewModel.getApplication(): T = application as T

/** The start job: the conversation and its first history page. */
class ChatStartJob(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.fetchResultJob()
}

/** One page of history (pageSize items). */
class LoadMoreJob(private val viewModel: ChatViewModel, private val pageSize: Int) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.processResultJob(pageSize)
}

// The repository's names.
suspend fun ChatRepository.getSessionId(): String? = (this as ChatBotRepository).getConversation()

@Suppress("UNCHECKED_CAST")
suspend fun ChatRepository.sendMessage(question: String, sessionId: String): Result<Answer> =
    (this as ChatBotRepository).askInConversation(question, sessionId) as Result<Answer>

suspend fun ChatBotRepository.getChatHistory(sessionId: String, pageSize: Int, cursor: String?): Result<ChatHistory>? =
    getChatHistory(sessionId, pageSize, cursor ?: "", true)

val ChatHistory.items: List<ConversationHistory> get() = history
val ConversationHistory.sendFrom: ChatSender get() = sender
val ConversationHistory.content: String get() = message

/** The stored tokens, as the credential repository's state. */
class ChatCredentials(val accessToken: String, val refreshToken: String)

val CacheStore.credentials: StateFlow<ChatCredentials?>
    get() = MutableStateFlow(ChatBotPrefs.getInstance()?.let { ChatCredentials(it.getAccessToken2(), it.getRefreshToken2()) })

/** Signs up again (a missing session: the stored tokens may be gone). */
suspend fun CacheStore.refreshCredentials(): Boolean = AppHelpers.fetchHappyPlant(this)

suspend fun CacheStore.refreshAccessToken(refreshToken: String?): Boolean =
    (this as ChatBotCredentialRepository).refreshTokenWith(refreshToken)

// The host activity of the chat (the ad calls take it).
fun ConnectivityProvider.getHostContext(): Activity? = hostContext

// Premium: the billing state (a paid user skips the rewarded ad).
val BillingManager.isPremium: Boolean get() = isAcknowledging

/** Shows a loaded rewarded ad (app.ads2.AdManager.showRewardAd). */
fun AdManager.show(activity: Activity, ad: LoadedAd, callback: AdCallback) = showRewardAd(activity, ad, callback)

/**
 * The chat body's tap handler (a pointerInput block): a tap outside the field clears the focus and hides the
 * keyboard (ComposeContentJob). The third argument is the compiled continuation slot (null).
 */
@Suppress("UNUSED_PARAMETER")
fun ChatTapHandler(
    focusManager: androidx.compose.ui.focus.FocusManager,
    keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?,
    continuation: Any?,
): suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit = {
    ComposeContentJob(focusManager, keyboard).invokeSuspend(this)
}
