package chat

import com.google.gson.annotations.SerializedName

/** Body of POST /api/v1/bot-happy-plant/ask; a null conversationId starts a new conversation. */
data class ChatbotQuestion(
    @SerializedName("question") val question: String,
    @SerializedName("conversationId") val conversationId: String? = null
)
