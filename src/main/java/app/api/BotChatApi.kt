package app.api

import Ek.P_2
import Hk.a
import Hk.f_2
import Hk.o_2
import Hk.s_2
import Hk.t_2

import app.chatbot.model.BotAnswer
import app.chatbot.model.ChatBotConversation
import app.chatbot.model.ChatBotHistory
import chat.ChatbotQuestion

/**
 * Every call returns a nullable result, so callers must handle a null reply as well as the wrapped
 * response.
 */
interface BotChatApi {

    @o_2("/api/v1/bot-happy-plant/ask")
    suspend fun askBot(@a question: ChatbotQuestion): P_2<BotAnswer>?;

    /**
     * The cursor may be null, but limit must always be given.
     */
    @f_2("/api/v1/bot-happy-plant-message/{conversationId}")
    suspend fun getMessages(@s_2("conversationId") conversationId: String, @t_2("limit") limit: Int, @t_2("cursor") cursor: String?): P_2<ChatBotHistory>?;

    @o_2("/api/v1/bot-happy-plant-message/conversation")
    suspend fun getConversation(): ChatBotConversation?;

}
