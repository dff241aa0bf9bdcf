/*
 * Wraps one observable status value, which starts as RemoveSessionTask, and bases equality, hash
 * and text on that value.
 */
package contextmenu

import androidx.compose.runtime.mutableStateOf

class ContextMenuState {
    val status = mutableStateOf<PhotoViewHolder>(RemoveSessionTask)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        // Instances compare by the status values they hold at the moment of the call.
        return other.status.value == status.value
    }

    override fun hashCode(): Int = status.value.hashCode()

    override fun toString(): String = "ContextMenuState(status=${status.value})"
}
