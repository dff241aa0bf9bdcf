/*
 * Shared no-argument callback whose invoke returns without any effect.
 */
package app.ui4

object NoopCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
