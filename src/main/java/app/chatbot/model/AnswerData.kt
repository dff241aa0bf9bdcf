/*
 * Carries the reply text that Gson fills from the JSON "answer" key.
 */
package app.chatbot.model

import com.google.gson.annotations.SerializedName

data class AnswerData(
    @SerializedName("answer")
    private val answer: String
) {
    fun getAnswer() = answer
}
