package chat

/** Who wrote a chat message; the server sends "USER" for the user, anything else is the bot. */
enum class ChatSender { USER, BOT }
