/*
 * Keeps the chat screen's state in three StateFlows (message list, input field, try-again flag)
 * and drives a send from prompt to answer. sendMessage checks the ad policy: when no ad can be
 * shown it only saves the prompt in savedStateHandle and raises the try-again flag, otherwise it
 * saves the prompt and hands over to StateAction. generateAnswer resolves and caches a session id,
 * then fetchAnswer asks the repository and writes the answer or an error into the entry at index
 * 0, where currentState puts its loading placeholder. Each finished attempt ends with
 * setLoading(true), so reporting is enabled again.
 */
package app.chat2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.CacheStore as ChatbotCredentialRepository
import app.domain.ChatRepository as ChatbotRepository
import com.elrino.elvomex.R
import app.codec.ConnectivityProvider
import app.errors.CodedException
import app.rewardads.RewardAdPolicy
import analytics.core.Analytics
import analytics.core.EventTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(
    internal val chatRepository: ChatbotRepository,
    internal val chatCredentialRepository: ChatbotCredentialRepository,
    val sentMesManager: RewardAdPolicy,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Resolved on first read; only the error paths of generateAnswer and fetchAnswer read it, to
     * look up message strings.
     */
    val application: Application by lazy {
        ContextProvider.application()
    }

    /**
     * Starts with isEnable true, one of the two conditions loadMore checks before paging.
     */
    internal val _messagesList = MutableStateFlow(
        ChatUiState(
            isEnable = true
        )
    )
    val messagesFlow = _messagesList.asStateFlow()

    internal val _inputState = MutableStateFlow(InputFieldState(isEnable = true))
    val inputstate = _inputState.asStateFlow()

    private val _tryAgainState = MutableStateFlow(false)
    val tryAgainState = _tryAgainState

    /**
     * Fetched on the first generateAnswer and reused afterwards; if the repository returns null it
     * stays null, so the next call asks again.
     */
    internal var sessionId: String? = null
    /**
     * Set by ChatInitJob; while it is null or yields no host context, fetchAnswer skips counting
     * the free send and loading the next ad.
     */
    var activityHolder: ConnectivityProvider? = null

    init {
        viewModelScope.launch {
            ChatStartJob(this@ChatViewModel).invoke(this)
        }
    }

    fun setInputText(text: String) {
        _inputState.update { current ->
            current.copy(message = text)
        }
    }

    /**
     * Returns a copy without publishing it, so the caller must write it back. A GenAI-error retry
     * turns index 0 into the loading entry, which throws on an empty list; otherwise a new entry
     * goes in front, so [A, B] becomes [loading, A, B]. Reporting is then disabled.
     */
    fun currentState(isGenAIError: Boolean): List<ChatMessage> {
        val list = _messagesList.value.messages.toMutableList()
        if (isGenAIError) {
            val lastMessageIndex = 0
            val lastMessage = list.first().copy(
                content = "test",
                isLoading = true,
                isGenAIError = false
            )
            list[lastMessageIndex] = lastMessage
        } else {
            list.add(
                0,
                ChatMessage(
                    isLoading = true, content = "test"
                )
            )
        }
        setLoading(false)
        return list
    }

    fun loadMore() {
        // Only page in more items when nothing is loading and more can be loaded
        if (!_messagesList.value.isLoading && _messagesList.value.isEnable) {
            viewModelScope.launch {
                LoadMoreJob(this@ChatViewModel, 10).invoke(this)
            }
        }
    }

    /**
     * Fills the front entry with the given text and clears its loading flag; an empty list is left
     * as it is. With the default isLoadHistory false, both front entries get showReport false.
     */
    fun addMessage(
        content: String,
        isGenaIERROR: Boolean,
        isLoadHistory: Boolean = false,
        errorMessageRes: Int? = null
    ) {
        _messagesList.update { current ->
            val messages = current.messages.toMutableList()

            if (messages.isNotEmpty()) {
                val messageIndex = 0
                val message = messages[messageIndex].copy(
                    isLoading = false,
                    content = content,
                    isGenAIError = isGenaIERROR,
                    errorMessageRes = errorMessageRes,
                )
                messages[messageIndex] = message
            }
            updateMessageVisibility(isLoadHistory)
            current.copy(
                messages = messages
            )
        }
    }

    /**
     * Changes only the two front entries, both together: with [answer, question, older] the older
     * one is untouched, and lists under two entries stay as they are.
     */
    internal fun updateMessageVisibility(isLoadHistory: Boolean) {
        _messagesList.update { current ->
            val messages = current.messages.toMutableList()
            if (messages.size >= 2) {
                var previousMessage = messages[1]
                previousMessage =
                    previousMessage.copy(
                        showReport = isLoadHistory
                    )
                messages[1] = previousMessage
                previousMessage = messages[0]
                previousMessage =
                    previousMessage.copy(
                        showReport = isLoadHistory,
                    )
                messages[0] = previousMessage
            }
            current.copy(messages = messages)
        }
    }

    /**
     * False while an answer is awaited, true once it (or its error) is in: reporting waits for the
     * answer. The screen's history loading view (isLoadingHistory) is not touched.
     */
    fun setLoading(status: Boolean) {
        _messagesList.update { current ->
            current.copy(
                isDisableReport = !status,
            )
        }
    }

    /**
     * The default branch of ChatCallbacks calls this with the Boolean it receives.
     */
    fun setReport(report: Boolean) {
        _messagesList.update { current ->
            current.copy(isReported = report)
        }
    }

    fun setErrorVisible() {
        _inputState.update { current ->
            current.copy(
                message = current.message,
                isEnable = true
            )
        }
    }

    /**
     * A null or blank prompt is ignored, with no analytics event and no state change. Otherwise
     * the generate mark set here is what logGenerateEvent later measures from.
     */
    fun sendMessage(prompt: String?, isTryAgain: Boolean) {
        if (!prompt.isNullOrBlank()) {
            Analytics.track(
                "send_message",
                "feature_name" to "chatbot",
                "sdk_version" to "1.0.0",
                "message" to prompt,
                "time_to_action" to EventTimer.getInstance().elapsedSince(
                    "send_message"
                )
            )
            EventTimer.getInstance()
                .markTime("generate")
            val data = false

            // Without an ad available the prompt is kept so it can be retried later
            if (!sentMesManager.canShowAd()) {
                // Nothing is generated on this path; the prompt waits in savedStateHandle for a
                // later try.
                _tryAgainState.value = true
                savedStateHandle["currentMessage"] = prompt
                if (isTryAgain) {
                    savedStateHandle["currentStateTryAgain"] = true
                }
                return
            } else {
                // The free send takes the same path as a send after the gate: the question is added
                // (not for a retry), a placeholder awaits the answer (StateAction kind 0).
                savedStateHandle["currentMessage"] = prompt
                if (isTryAgain) savedStateHandle["currentStateTryAgain"] = true
                StateAction(this, 0).invoke()
            }
        }
    }

    internal suspend fun generateAnswer(prompt: String) {
        if (sessionId == null) {
            sessionId = chatRepository.getSessionId()
        }
        // Logged before the session check, so a missing session still counts as a generate event.
        logGenerateEvent()
        val currentSessionId = sessionId
        // Still no session: the front entry shows error_message as a GenAI error, credentials are
        // refreshed and reporting is re-enabled, without asking the repository.
        if (currentSessionId == null) {
            addMessage(
                application.getString(R.string.error_message),
                isGenaIERROR = true,
                errorMessageRes = R.string.error_message
            )
            chatCredentialRepository.refreshCredentials()
            setLoading(true)
            return
        }
        fetchAnswer(prompt, currentSessionId)
    }

    private suspend fun fetchAnswer(question: String, sessionId: String) {
        val result = chatRepository.sendMessage(question, sessionId)
        val data = result.getOrNull()
        var errorCode = ""
        if (data != null) {
            // A successful answer while canShowAd is true counts one more free send (a count of 2
            // becomes 3) and asks the policy to load the next ad through the host context.
            if (sentMesManager.canShowAd()) {
                activityHolder?.getHostContext()?.let { activity ->
                    val sharedPref = sentMesManager.sharedPref
                    val newCount = sharedPref.countSentMesFree2 + 1
                    sharedPref.countSentMesFree2 = newCount
                    sentMesManager.tryLoadAd(activity)
                }
            }
            // errorCode is still empty here, so success is logged with an empty failed_reason.
            logGenerateResult("success", errorCode)
            addMessage(
                data.answer,
                false
            )
            setLoading(true)
            return
        }

        var errorMessage: String
        val errorData = result.exceptionOrNull()
        var messageResId: Int

        // Every failure reports server_not_responding; only the shown text differs: error_message
        // for ERR108, try_again_msg for anything else.
        errorCode = "server_not_responding"
        errorMessage = application.getString(R.string.error_message)

        messageResId = R.string.error_message

        // ERR108: the token is refreshed before reporting the failure
        if (errorData is CodedException && errorData.code == "ERR108") {
            val accessToken = chatCredentialRepository.credentials.value?.accessToken
            val refreshToken = chatCredentialRepository.credentials.value?.refreshToken

            // The refresh runs on the IO dispatcher and is awaited, so the error message appears
            // only after it ends.
            withContext(Dispatchers.IO) {
                chatCredentialRepository.refreshAccessToken(refreshToken)
            }
        } else {
            errorMessage = application.getString(R.string.try_again_msg)
            messageResId = R.string.try_again_msg
        }
        logGenerateResult("failed", errorCode)
        addMessage(
            errorMessage,
            isGenaIERROR = true,
            errorMessageRes = messageResId
        )

        val loadHistory = true
        setLoading(loadHistory)
    }

    internal fun logGenerateEvent() {
        val timeToAction = EventTimer.getInstance()
            .elapsedSince("generate")
        Analytics.track(
            "generate",
            "feature_name" to "chatbot",
            "sdk_version" to "1.0.0",
            "time_to_action" to timeToAction,
        )
    }

    internal fun logGenerateResult(status: String, failedReason: String?) {
        val timer = EventTimer
        val isSuccess = (status == "success")
        // time_to_solution is measured only for a success while solutionPending is set; in every
        // other case an empty string is sent.
        val shouldTrackSolution = isSuccess && timer.getInstance().solutionPending

        var fixSolutionTiming: Any = ""
        if (shouldTrackSolution) {
            fixSolutionTiming = timer.getInstance()
                .elapsedSince("generate_result")
        }

        Analytics.track(
            "generate_result",
            "feature_name" to "chatbot",
            "sdk_version" to "1.0.0",
            "status" to status,
            "time_to_action" to timer.getInstance().elapsedSince(
                "GenerateResult_time_to_action"
            ),
            "time_to_solution" to fixSolutionTiming,
            "failed_reason" to failedReason
        )

        // After a measured success the generate_result timer restarts, and any success clears
        // solutionPending, so later successes send an empty time_to_solution while it stays false.
        if (shouldTrackSolution) {
            timer.getInstance().resetTime("generate_result")
        }

        if (status == "success") {
            timer.getInstance().solutionPending = false
        }
    }

    /**
     * data is the isTryAgain flag: blanks the entry at index 0 (a retry keeps it flagged as a GenAI
     * error) and generates. It adds no user message, so sendMessage goes through StateAction(0).
     */
    suspend fun GenerateResultJob(
        data: Boolean,
        viewModel: ChatViewModel,
        userPrompt: String
    ) {
        // addMessage also clears the front entry's loading flag and resets showReport on the two
        // front entries before the answer is generated.
        if (!data) {
            addMessage(
                "",
                isGenaIERROR = false
            )
            viewModel.generateAnswer(userPrompt)
        } else {
            viewModel.addMessage(
                "",
                isGenaIERROR = true
            )
            viewModel.generateAnswer(userPrompt)
        }
    }
}
