/*
 * Pairs a dark and a light chatbot color scheme with one font family.
 */
package app.chatbot2

import ui.font.FontFamily2

data class ChatbotUIConfig(
    val darkColorScheme: ChatBotColorScheme,
    val lightColorScheme: ChatBotColorScheme,
    val fontFamily: FontFamily2,
)
