/*
 * Maps one history page: its messages in items and a cursor that is null when the JSON gives none.
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class HistoryData(
    @SerializedName("items")
    private val items: List<ChatHistoryItem>,
    @SerializedName("cursor")
    private val cursor: String?
) {
    fun getItems(): List<ChatHistoryItem> {
        return items
    }

    fun getCursor(): String? {
        return cursor
    }
}
