// Stand-in names: the shrunk build's Compose UI pointer-input names, handed on to androidx.compose.ui.input.pointer:
// z_2 an AwaitPointerEventScope as a plain parameter (f.s.a: the current event's changes; a(pass): awaitPointerEvent; the
// decompiled caller takes it as a parameter, which the restricted scope type itself does not allow), g_2 PointerEvent (a: its
// changes), p_2 PointerInputChange (d: pressed), h_2 PointerEventPass, B_2 PointerInputScope (D0: awaitPointerEventScope).
package v1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

typealias g_2 = PointerEvent
typealias p_2 = PointerInputChange
typealias h_2 = PointerEventPass
typealias B_2 = PointerInputScope

/** The handler's view of its current event: f.s is the event, f.s.a its changes. */
class CurrentEventView(private val scope: AwaitPointerEventScope) {
    val s: PointerEvent get() = scope.currentEvent
}

class z_2(@JvmField val scope: AwaitPointerEventScope) {
    val f: CurrentEventView get() = CurrentEventView(scope)

    suspend fun a(pass: PointerEventPass): PointerEvent =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> PointerAwait.await(scope, pass, continuation) }
}
val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerInputChange.d: Boolean get() = pressed

suspend fun <R> PointerInputScope.D0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)
