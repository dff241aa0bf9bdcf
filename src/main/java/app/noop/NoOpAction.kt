/*
 * A single shared no-argument function that does nothing when invoked.
 */
package app.noop

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
