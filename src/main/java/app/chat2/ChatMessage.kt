package app.chat2

// Data class representing a chat message.
data class ChatMessage(
    val isUser: Boolean = false,
    val isLoading: Boolean = false,
    val content: String = "",
    val timestamp: Long = System.currentTimeMillis(),
    val isGenAIError: Boolean = false,
    val isErrorNoInternet: Boolean = false,
    val errorMessageRes: Int? = null,
    val showReport: Boolean = false,
) {
    /** A history entry: its text under the history's name. */
    constructor(isUser: Boolean, isLoading: Boolean, message: String) :
        this(isUser, isLoading, message, System.currentTimeMillis())

    /** A message by its text first (the e-mail report's callers). */
    constructor(message: String, isUser: Boolean = false) : this(isUser, false, message)

    /** The text under the name the e-mail report and the language action read. */
    val message: String get() = content
}
