/*
 * Flags history as loading, gets the conversation id on the IO dispatcher into sessionId, then
 * calls maybeLoadHistory.
 */
package app.chat2

import app.util.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.ChatBotRepository
import app.chat.getConversation

internal suspend fun ChatViewModel.fetchResultJob() {
    // processResultJob clears this flag on its last line.
    messagesState.value = messagesState.value.copy(isLoadingHistory = true)
    AppHelpers.fetchHappyPlant(chatCredentialRepository)
    val repository = chatRepository as ChatBotRepository
    sessionId = withContext(Dispatchers.IO) {
        repository.getConversation()
    }
    maybeLoadHistory()
}
