/*
 * Maps callbackId to a ChatViewModel action for one untyped argument: 0 and 2 set the input text,
 * 1 and 3 send a non-empty prompt, 4 resends a message's content as a retry, and any other id sets
 * the report flag.
 */
package app.chat2

import kotlin.jvm.functions.Function1

class ChatCallbacks(
    private val viewModel: ChatViewModel,
    private val callbackId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each cast throws ClassCastException when p1 is not of the type its id expects.
        when (callbackId) {
            0 -> viewModel.setInputText(p1 as String)
            1 -> {
                val prompt = p1 as String
                if (prompt.isNotEmpty()) viewModel.sendMessage(prompt, false)
            }
            2 -> viewModel.setInputText(p1 as String)
            3 -> {
                val prompt = p1 as String
                if (prompt.isNotEmpty()) viewModel.sendMessage(prompt, false)
            }
            4 -> {
                val message = p1 as ChatMessage
                viewModel.sendMessage(message.content, true)
            }
            else -> viewModel.setReport(p1 as Boolean)
        }
    }
}
