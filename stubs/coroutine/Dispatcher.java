// Stand-in for kotlinx-coroutines' dispatcher as its internal LimitedDispatcher calls it. No served counterpart; plain, only the called members.
package coroutine;


public interface Dispatcher {
    boolean isDispatchNeeded(Object queue);

    void dispatch(Object queue, Runnable task);
}
