package app.api

import retrofit2.Response as P_2
import retrofit2.http.Body as a
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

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

    /**
     * Reports a chatbot answer (type is the kind of report, question the text it is about). The
     * answer body is not read.
     */
    @retrofit2.http.FormUrlEncoded
    @o_2("/api/v1/bot-happy-plant-message/feedback")
    suspend fun sendFeedback(@retrofit2.http.Field("type") type: String, @retrofit2.http.Field("question") question: String): P_2<Unit>?

    companion object {
        /** Chatbot host; a placeholder until a local server stands in for it. */
        const val BASE_URL: String = "https://chatbot-api.example/"

        /** Gives the stored access token, or null before sign-up; set by the chatbot's credential store. */
        @Volatile
        @JvmStatic
        var accessTokenProvider: () -> String? = { null }

        /**
         * Builds the client: JSON through Gson, a bearer token on each call while one is stored,
         * 30 second timeouts.
         */
        @JvmStatic
        fun create(baseUrl: String = BASE_URL): BotChatApi {
            val client = okhttp3.OkHttpClient.Builder()
                .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val token = accessTokenProvider()
                    val request = if (token.isNullOrEmpty()) {
                        chain.request()
                    } else {
                        chain.request().newBuilder().header("Authorization", "Bearer " + token).build()
                    }
                    chain.proceed(request)
                }
                .build()
            return retrofit2.Retrofit.Builder()
                .baseUrl(System.getProperty("plant.api.base.url") ?: baseUrl)
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(BotChatApi::class.java)
        }
    }
}
