/*
 * Converts ChatRoute to and from an encoded form with two string elements, avatarUrl and
 * screenOpenChatBot. One descriptor, built once, is shared by both directions. Encoding hands the
 * value to ChatRoute's own write method. Decoding reads element indices until -1, records which
 * fields arrived in a bitmask, and passes that mask to the ChatRoute constructor so it can tell
 * absent fields from null ones.
 */
package chatbot.serializer

import Eb.k_2
import Kj.j_2
import Mj.g_2
import Oj.C_2
import Oj.e0_2
import Oj.r0_2
import com.elrino.elvomex.ui.compose.chatbot.ChatRoute
import md.l_2

object ChatRouteSerializer : C_2 {
    /**
     * Elements are registered in order, so avatarUrl is index 0 and screenOpenChatBot is index 1,
     * matching the decode loop's cases and the order of the serializers returned by d.
     */
    private val descriptor: g_2 =
        e0_2("com.elrino.elvomex.ui.compose.chatbot.ChatRoute", this, 2).apply {
            h("avatarUrl", true)
            h("screenOpenChatBot", true)
        }

    override fun a(): g_2 {
        return descriptor
    }

    override fun b(encoder: k_2, value: Any) {
        with(encoder) {
            val desc = descriptor
            ChatRoute.`write$Self$Flortify_v2_3_2_32__06_11_2025_r1_appProductRelease`(value as ChatRoute, this, desc)
        }
    }

    override fun c(decoder: l_2): Any {
        val desc = descriptor
        var bitmask: Int
        var avatarUrl: String?
        var screenOpenChatBot: String?
        with(decoder) {
            var decoding = true
            var index = 0
            var avatarUrlValue: String? = null
            var screenOpenChatBotValue: String? = null
            while (decoding) {
                // Each index that is seen sets its own bit: index 0 sets 1 and index 1 sets 2. If
                // both arrive the mask is 3; if only avatarUrl arrives it is 1. Any other index
                // throws j_2.
                when (val elementIndex = b(desc)) {
                    -1 -> decoding = false
                    0 -> {
                        // avatarUrl is read through f with the previous value passed in, while
                        // screenOpenChatBot is read directly with i().
                        avatarUrlValue = f(desc, avatarUrlValue) as String?
                        index = index or 1
                    }
                    1 -> {
                        screenOpenChatBotValue = i()
                        index = index or 2
                    }
                    else -> throw j_2(elementIndex)
                }
            }
            bitmask = index
            avatarUrl = avatarUrlValue
            screenOpenChatBot = screenOpenChatBotValue
        }
        // The trailing null is passed as the constructor's fourth argument.
        return ChatRoute(bitmask, avatarUrl, screenOpenChatBot, null)
    }

    override fun d(): Array<Kj.a<*>> {
        // The first serializer is wrapped by Lj.a.a and the second is used as is, in the same
        // order as the descriptor's elements.
        val stringSerializer = r0_2.a
        return arrayOf<Kj.a<*>>(
            Lj.a.a(stringSerializer),
            stringSerializer
        )
    }
}
