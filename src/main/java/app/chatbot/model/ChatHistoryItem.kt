/*
 * Maps one message of a history page; Gson fills each field from the JSON key named in its
 * annotation, and each getter returns the value unchanged.
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatHistoryItem(
    @SerializedName("id")
    private val id: String,
    @SerializedName("content")
    private val content: String,
    @SerializedName("attachment")
    private val attachment: String?,
    @SerializedName("botId")
    private val botID: String,
    @SerializedName("userId")
    private val userID: String,
    @SerializedName("conversationId")
    private val conversationID: String,
    @SerializedName("sendFrom")
    private val sendFrom: String,
    @SerializedName("createdAt")
    private val createdAt: String,
    @SerializedName("isShow")
    private val isShow: Boolean
) {
    fun getId(): String {
        return id
    }

    fun getContent(): String {
        return content
    }

    /**
     * Attachment is the only nullable field here; it returns null when the message carries no
     * attachment value.
     */
    fun getAttachment(): String? {
        return attachment
    }

    fun getBotId(): String {
        return botID
    }

    fun getUserId(): String {
        return userID
    }

    fun getConversationId(): String {
        return conversationID
    }

    /**
     * The sender is kept as the raw JSON string, with no check of which values are allowed.
     */
    fun getSendFrom(): String {
        return sendFrom
    }

    /**
     * The creation time is the raw JSON string and is not parsed into a date.
     */
    fun getCreatedAt(): String {
        return createdAt
    }
}
