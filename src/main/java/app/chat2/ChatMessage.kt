package app.chat2

// Data class representing a chat message.
data class ChatMessage(
    val message: String,
    val isUser: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isErrorNoInternet: Boolean = false,
    val messageError: Int? = null,
)
