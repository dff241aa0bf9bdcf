/*
 * Returns the conversation id, reusing the one in preferences when non-empty and otherwise
 * fetching one from the chat API and saving it; any failure logs and yields null.
 */
package app.chat

import android.util.Log
import app.api.BotChatApi
import app.chatbot.ChatBotPrefs
import app.chatbot.model.*
import java.util.concurrent.CancellationException

internal suspend fun ChatBotRepository.getConversation(): String? {
    var result: String? = null
    try {
        val existingId = (tokenLazy.value as ChatBotPrefs?)?.getConversationId2()?.takeIf { s -> s.length > 0 }
        if (existingId != null) {
            return (tokenLazy.value as ChatBotPrefs?)?.getConversationId2()
        }
        // A missing API, response or id returns null without saving anything.
        val api = botServiceLazy.value as BotChatApi? ?: return result
        val conversation = api.getConversation() ?: return result
        val id = conversation.information?.id ?: return result
        (tokenLazy.value as ChatBotPrefs?)?.setConversationId(id)
        return id
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates.
        if (e is CancellationException) throw e
        Log.e("ChatBotRepository", "Failed to get conversation: ${e.message} ${e.stackTraceToString()}")
        return result
    }
}
