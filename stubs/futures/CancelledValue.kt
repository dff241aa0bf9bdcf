// Stand-in for the shrunk AbstractFuture.Cancellation marker of androidx.work's futures: the stored value of a cancelled future.
package futures

object CancelledValue
