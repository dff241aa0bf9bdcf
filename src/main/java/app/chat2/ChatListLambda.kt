/*
 * Renders the entry at index in messages as a BotMessageBubble. It gets a remembered handler that
 * calls onClick with that entry, and the extra a.j modifier only when the entry equals the first
 * of allMessages.
 */
package app.chat2

import Q0.*
import xe.ComposeUtils

class ChatListLambda(
    private val messages: List<ChatMessage>,
    private val sender: String,
    private val onClick: Function1<ChatMessage, Unit>,
    private val allMessages: List<ChatMessage>
) : (B0.c_2, Int, Q0.m_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: B0.c_2, index: Int, composer: Q0.m_2, changed: Int) {
        // If bits 0x06 of changed are clear, f(item) sets 4 when true and 2 otherwise.
        val localChanged = if ((changed and 6) == 0) {
            (if ((composer as Q0.q_2).f(item)) 4 else 2) or changed
        } else {
            changed
        }
        val i = if ((changed and 0x30) == 0) {
            localChanged or (if ((composer as Q0.q_2).d(index)) 32 else 16)
        } else {
            localChanged
        }
        // Example: changed = 128 with f and d both false gives 130, then 146. 146 and 0x93 is 146,
        // so L() runs if x() is true.
        if ((i and 0x93) == 146 && (composer as Q0.q_2).x()) {
            composer.L()
        } else {
            val messageItem = messages[index]
            val composerImpl = composer as Q0.q_2
            composerImpl.Q(791029327)
            composerImpl.Q(1133900610)
            val inputsChanged = composerImpl.f(onClick) or composerImpl.f(messageItem)
            var remembered = composerImpl.G()
            // Rebuilt when onClick or messageItem report a change or the slot holds Q0.l_2.a; the
            // handler ignores its argument.
            if (inputsChanged || remembered == Q0.l_2.a) {
                remembered = { _: Any? -> onClick.invoke(messageItem) }
                composerImpl.a0(remembered)
            }
            val clickHandler = remembered as (Any?) -> Unit
            composerImpl.p(false)
            val modifier = c1.l_2.a
            ComposeUtils.BotMessageBubble(
                messageItem,
                sender,
                clickHandler,
                if (messageItem == allMessages.first()) {
                    androidx.compose.foundation.layout.a.j(
                        modifier, 0f, 0f, 0f,
                        com.facebook.appevents.g_2.D(30 as Number), 7
                    )
                } else {
                    modifier
                },
                composerImpl,
                0
            )
            composerImpl.p(false)
        }
    }
}
