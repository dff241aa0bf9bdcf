/*
 * A singleton no-argument function whose every call returns null.
 */
package app.placeholder

object NullInvoker : Function0<Any?> {
    override fun invoke() = null
}
