// Stand-in for WorkManager's AbstractFuture cancellation marker (private in the served class). No served counterpart; plain, only the called members.
package futures;


public final class CancelledState {
}
