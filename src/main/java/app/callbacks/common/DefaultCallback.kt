package app.callbacks.common

/**
 * A no-argument callback that does nothing, by kind (CaseDispatchFunction1 kind 9 passes kind 15 as the
 * plant detail native's impression callback; the first commit holds no body for it).
 */
class DefaultCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
