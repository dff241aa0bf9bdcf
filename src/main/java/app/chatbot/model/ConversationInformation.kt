/*
 * Holds the "data" block of a conversation response; every field defaults to null, so a
 * default-built instance has no id.
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class ConversationInformation(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("userId")
    private val userId: String? = null,
    @SerializedName("botId")
    private val botId: String? = null,
    @SerializedName("createdAt")
    private val createdAt: String? = null,
    @SerializedName("updatedAt")
    private val updatedAt: String? = null,
) {
    /**
     * Null for the default instance that ChatBotConversation creates when it is built without
     * data.
     */
    fun getId(): String? {
        return id
    }
}
