package chat

/** One message of a conversation's history. */
data class ConversationHistory(
    val itemId: String,
    val message: String,
    val attachment: String?,
    val sender: ChatSender,
    val timestamp: String,
)
