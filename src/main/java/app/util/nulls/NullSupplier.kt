/*
 * Singleton zero-argument function that returns null on every call.
 */
package app.util.nulls

object NullSupplier : () -> Any? {
  override fun invoke(): Any? {
    return null;
  }
}
