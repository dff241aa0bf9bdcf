/*
 * Requests chat history for a conversation, passing true as the last argument.
 */
package app.chat

internal suspend fun ChatBotRepository.getChat(
    message: String,
    count: Int,
    conversationId: String,
): Result<Any?> {
    return getChatHistory(conversationId, count, message, true)
}
