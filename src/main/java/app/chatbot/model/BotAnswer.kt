/*
 * Maps a bot reply envelope: Gson fills the nested answer under "data" plus timestamp, path and
 * traceId, and getters expose only the answer and the timestamp.
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class BotAnswer(
    @SerializedName("data")
    private val data: AnswerData,
    @SerializedName("timestamp")
    private val timestamp: String,
    @SerializedName("path")
    private val path: String,
    @SerializedName("traceId")
    private val traceID: String,
) {
    fun getData(): AnswerData {
        return data
    }

    fun getTimestamp(): String {
        return timestamp
    }
}
