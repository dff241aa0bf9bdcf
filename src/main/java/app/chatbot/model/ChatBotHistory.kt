/*
 * Maps a chat-history response envelope; its "data" holds one HistoryData page of messages and a
 * cursor, reached through getData().
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatBotHistory(
    @SerializedName("data")
    private val data: HistoryData,
    @SerializedName("timestamp")
    private val timestamp: String,
    @SerializedName("path")
    private val path: String,
    @SerializedName("traceId")
    private val traceID: String,
) {
    fun getData() = data
}
