// Stand-in name: the shrunk build's SuspendingPointerInputFilter functions (compose ui pointer): a is Modifier.pointerInput(key, block),
// the block in its compiled form (a suspend PointerInputScope lambda: receiver, continuation).
package v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object v_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: (Any?, Any?) -> Any?): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
