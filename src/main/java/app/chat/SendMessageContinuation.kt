/*
 * Sends a message to the bot, first running the sign-up step when no access token is stored.
 */
package app.chat

import app.chatbot.ChatBotPrefs
import app.util.AppHelpers

internal suspend fun ChatBotRepository.sendMessage(
    message: String,
    conversationId: String,
): Result<Any?> {
    val args = tokenLazy.value as ChatBotPrefs?
    if (args?.getAccessToken2().isNullOrEmpty()) {
        if (!AppHelpers.fetchHappyPlant(credentialRepository)) return Result.failure<Any>(Exception("Sign up failed"))
    }
    // An empty conversationId falls back to the stored id; if both are absent the call fails.
    val value = conversationId.takeIf { it.length > 0 } ?: (tokenLazy.value as ChatBotPrefs?)?.getConversationId2() ?: return Result.failure<Any>(Exception("Conversation id is null"))
    return askBot(message, true, value)
}
