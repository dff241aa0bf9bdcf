package app.chatbot

/** The chatbot's own store of its credentials and conversation (what ChatBotPrefs keeps). */
interface ChatBotStorage
