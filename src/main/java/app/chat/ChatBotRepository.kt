/*
 * Sends questions, reads chat history and posts feedback through a bot service that is built
 * lazily on first use, returning each outcome as a Result instead of throwing, except for
 * coroutine cancellation. When getChatHistory or askBot gets an unsuccessful response, the error
 * code decides what happens. On ERR108 with refresh set, the stored refresh token is exchanged and
 * the same call is made again with refresh false, so there is at most one retry. Both refresh
 * paths cast the injected CacheStore to ChatBotCredentialRepository, so any other implementation
 * fails with a ClassCastException.
 */
package app.chat

import android.util.Log
import app.api.BotChatApi
import app.chatbot.ChatBotPrefs
import app.chatbot.refreshToken2
import app.domain.CacheStore
import app.domain.ChatRepository
import app.errors.CodedException
import app.util.CareTypeResolver
import chat.Answer
import chat.ChatHistory
import chat.ChatSender
import chat.ChatbotQuestion
import chat.ConversationHistory
import app.chatbot.model.*
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ChatBotRepository(internal val credentialRepository: CacheStore) : ChatRepository {
    /**
     * Both lazies may yield null, and each call checks for that at the point of use rather than
     * here.
     */
    internal val tokenLazy: Lazy<ChatBotPrefs?> = lazy { ChatBotPrefs.getInstance() }
    internal val botServiceLazy: Lazy<BotChatApi?> = lazy { BotChatApi.create() }

    // Refreshes the token on ERR108 and asks once more without a further refresh.
    suspend fun retryWithRefresh(
        apiResponse: Response<*>,
        refresh: Boolean,
        question: ChatbotQuestion
    ): Result<Answer> {
        // The resolved code becomes the CodedException code in every failure below, not only for
        // ERR108.
        val errorCode = CareTypeResolver.resolveErrorCode(apiResponse)
        // Any other code, or a call that has already been retried (refresh false), fails at once
        // with the HTTP status message or the fallback text.
        if (errorCode != "ERR108" || !refresh) {
            return Result.failure(CodedException(errorCode, apiResponse.raw().message ?: "Bot response is not successful"))
        }
        val chatBotPrefs = tokenLazy.value
        val refreshToken = chatBotPrefs?.refreshToken2
        // The token exchange runs on the IO dispatcher so it does not block the caller's thread.
        val refreshed = withContext(Dispatchers.IO) {
            (credentialRepository as ChatBotCredentialRepository).refreshTokenWith(refreshToken)
        }
        if (!refreshed) {
            return Result.failure(CodedException(errorCode, apiResponse.raw().message ?: "Refresh token failed"))
        }
        // Passing false here means a second ERR108 stops at the check above instead of refreshing
        // again.
        return askBot(question.question, false, question.conversationId)
    }

    override suspend fun getChatHistory(
        conversationId: String,
        cursor: Int,
        size: String,
        refresh: Boolean
    ): Result<ChatHistory> {
        val apiResponse = try {
            botServiceLazy.value?.getMessages(conversationId, cursor, size)
                ?: return Result.failure(Exception("Bot response is null"))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine actually stops instead of returning a
            // failed Result.
            if (e is CancellationException) throw e
            Log.e("ChatBotRepository", "Failed to get chat history: ${e.message}")
            return Result.failure(e)
        }
        // Only 2xx responses take this branch; every other status falls through to the error-code
        // handling below.
        if (apiResponse.raw().isSuccessful) {
            val chatHistoryResponse = apiResponse.body()
                ?: run {
                    Log.e("ChatBotRepository", "Failed to get chat history: response is null")
                    return Result.failure(
                        CodedException(CareTypeResolver.resolveErrorCode(apiResponse), apiResponse.raw().message ?: "Failed to get chat history: response body is null")
                    )
                }

            // The bot, user and conversation ids come from the first item only; an empty page
            // still succeeds, with null ids, an empty history and the response cursor.
            val message = chatHistoryResponse.data.items.firstOrNull()
            val botId = message?.botId
            val userId = message?.userId
            val convId = message?.conversationId

            val histories = arrayListOf<ConversationHistory>()
            chatHistoryResponse.data.items.forEach { itemId ->
                val sender = if (itemId.sendFrom == "USER") ChatSender.USER else ChatSender.BOT
                histories.add(
                    ConversationHistory(
                        itemId = itemId.id,
                        message = itemId.content,
                        attachment = itemId.attachment,
                        sender = sender,
                        timestamp = itemId.createdAt
                    )
                )
            }
            return Result.success(
                ChatHistory(
                    botId = botId,
                    userId = userId,
                    conversationId = convId,
                    history = histories,
                    cursor = chatHistoryResponse.data.cursor
                )
            )
        }
        Log.e("ChatBotRepository", "Failed to get chat history: ${apiResponse.raw().code}")
        val errorCode = CareTypeResolver.resolveErrorCode(apiResponse)
        if (errorCode == "ERR108" && refresh) {
            val chatBotPrefs = tokenLazy.value
            val refreshToken = chatBotPrefs?.refreshToken2
            val refreshed = withContext(Dispatchers.IO) {
                (credentialRepository as ChatBotCredentialRepository).refreshTokenWith(refreshToken)
            }
            if (!refreshed) {
                return Result.failure(CodedException(errorCode, apiResponse.raw().message ?: "Refresh token failed"))
            }
            // The recursive call repeats the same page with refresh false, which limits the retry
            // to one.
            return getChatHistory(conversationId, cursor, size, false)
        }
        return Result.failure(CodedException(errorCode, apiResponse.raw().message ?: "Failed to get chat history: ${apiResponse.raw().code}"))
    }

    override suspend fun askBot(
        question: String,
        refresh: Boolean,
        conversationId: String?
    ): Result<Answer> {
        val chatbotQuestion = ChatbotQuestion(question = question, conversationId = conversationId)
        val apiResponse = try {
            botServiceLazy.value?.askBot(chatbotQuestion)
                ?: return Result.failure(Exception("Bot response is null"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("ChatBotRepository", "Failed to ask bot: ${e.message}")
            return Result.failure(e)
        }
        if (apiResponse.raw().isSuccessful) {
            // A successful status with no body is still reported as a failure, with the resolved
            // code.
            val botAnswer = apiResponse.body()
                ?: return Result.failure(
                    CodedException(CareTypeResolver.resolveErrorCode(apiResponse), apiResponse.raw().message ?: "Bot response body is null")
                )
            return Result.success(
                Answer(
                    answer = botAnswer.data.answer,
                    timestamp = botAnswer.timestamp
                )
            )
        }
        // The original ChatbotQuestion is passed on, so a retry keeps the same conversationId.
        return retryWithRefresh(apiResponse, refresh, chatbotQuestion)
    }

    /**
     * If the service is null, runCatching returns a success holding null rather than a failure.
     */
    override suspend fun sendFeedback(question: String, type: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { botServiceLazy.value?.sendFeedback(type, question) }
    }
}
