package app.domain

import chat.Answer
import chat.ChatHistory

/** The chatbot conversation: its history page by page, asking a question, sending feedback. */
interface ChatRepository {
    suspend fun getChatHistory(conversationId: String, cursor: Int, size: String, refresh: Boolean): Result<ChatHistory>

    suspend fun askBot(question: String, refresh: Boolean, conversationId: String?): Result<Answer>

    suspend fun sendFeedback(question: String, type: String): Result<Any?>
}
