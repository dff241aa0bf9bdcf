package wa

import app.chat2.ChatMessage

/** A chat row's tap (kind 1): hands the row's message to [onClick]. */
class c_2(private val kind: Int, private val onClick: (ChatMessage) -> Unit, private val message: ChatMessage) : () -> Unit {
    override fun invoke() = onClick(message)
}
