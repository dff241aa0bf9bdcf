package chat

/** The bot's answer to one question and when the server gave it. */
data class Answer(val answer: String, val timestamp: String)
