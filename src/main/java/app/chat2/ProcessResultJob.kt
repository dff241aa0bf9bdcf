/*
 * Fetches one page of chat history for the current session, starting from the stored cursor, and
 * appends it to the shown messages. Without a sessionId nothing is fetched, but the
 * history-loading flag is still cleared.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import chat.ChatSender
import app.chat.ChatBotRepository

internal suspend fun ChatViewModel.processResultJob(pageSize: Int) {
    // Nếu không có sessionId, bỏ qua việc tải lịch sử
    val currentSessionId = sessionId
    // Reading sessionId into a local lets the null check cover the request below.
    if (currentSessionId != null) {
        messagesState.value = messagesState.value.copy(isLoadingMoreMessage = true)
        val cursor = messagesState.value.cursor
        val repository = chatRepository as ChatBotRepository
        val historyResult = withContext(Dispatchers.IO) {
            repository.getChatHistory(sessionId = currentSessionId, pageSize = pageSize, cursor = cursor)
        }
        // A null result or a failure leaves cursor and messages unchanged, and only the loading
        // flag is reset.
        historyResult?.onSuccess { data ->
            messagesState.value = messagesState.value.copy(cursor = data.cursor)

            // Cập nhật hasMoreData
            val hasMoreData =
                if (data.cursor == null || data.cursor.isEmpty()) false
                else true

            // A null or empty next cursor makes hasMoreData false, and any other cursor makes it
            // true.
            messagesState.value = messagesState.value.copy(hasMoreData = hasMoreData)
            val list = data.items.map {
                ChatMessage(
                    isUser = it.sendFrom == ChatSender.USER,
                    isLoading = false,
                    message = it.content
                )
            }
            messagesState.value =
                messagesState.value.copy(messages = messagesState.value.messages + list)
        }
        messagesState.value = messagesState.value.copy(isLoadingMoreMessage = false)
    }
    messagesState.value = messagesState.value.copy(isLoadingHistory = false)
}
