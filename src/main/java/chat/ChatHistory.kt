package chat

/**
 * One page of a conversation's history, newest first, with the ids of its bot, user and
 * conversation (null for an empty page) and the cursor of the next page (null or empty: no more).
 */
data class ChatHistory(
    val botId: String?,
    val userId: String?,
    val conversationId: String?,
    val history: List<ConversationHistory>,
    val cursor: String?,
)
