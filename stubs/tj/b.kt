// Stand-in name: the shrunk build's name for the cancellation handler kotlinx.coroutines' BufferedChannel builds for an
// onReceive select clause (IdentifyResultHandler kind 3 makes it): an element received for a cancelled select goes to
// the channel's onUndeliveredElement. Handed on to the served library's own members.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package tj

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.OnUndeliveredElement
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.CoroutineContext

class b(private val element: Any?, private val channel: BufferedChannel<*>, private val select: SelectInstance<*>) :
    (Throwable, Any?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        if (element !== CHANNEL_CLOSED) {
            (channel.onUndeliveredElement as OnUndeliveredElement<Any?>?)?.callUndeliveredElement(element, select.context)
        }
    }
}
