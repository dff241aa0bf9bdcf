/*
 * Maps a conversation response envelope whose fields are all nullable and defaulted, so it can be
 * built with no arguments.
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatBotConversation(
    @SerializedName("data")
    private val information: ConversationInformation? = ConversationInformation(),
    @SerializedName("timestamp")
    private val timestamp: String? = null,
    @SerializedName("path")
    private val path: String? = null,
    @SerializedName("traceId")
    private val traceId: String? = null,
) {
    /**
     * This can be null when the JSON holds a null under "data", so callers must check before
     * reading the id.
     */
    fun getInformation(): ConversationInformation? {
        return information
    }
}
