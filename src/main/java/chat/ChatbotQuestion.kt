package chat

import com.google.gson.annotations.SerializedName

/** The body of an ask request: the question and the conversation it belongs to (null: a new one). */
data class ChatbotQuestion(
    @SerializedName("question") val question: String,
    @SerializedName("conversationId") val conversationId: String?,
)
