/*
 * A no-argument function object that does nothing, usable as an empty callback.
 */
package login.ui

internal object UnitSupplier : Function0<Unit> {
  override fun invoke() {
  }
}
