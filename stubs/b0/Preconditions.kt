// Stand-in name: the shrunk build's androidx.core Preconditions (checkState with the message first), handed on.
package b0

object Preconditions {
    @JvmStatic fun checkState(message: String, state: Boolean) {
        androidx.core.util.Preconditions.checkState(state, message)
    }
}
