// Stand-in for kotlinx-coroutines' internal LimitedDispatcher (its queue and dispatcher). No served counterpart; plain, only the called members.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import coroutine.Dispatcher;


public class DispatchQueue {
    public final Dispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public DispatchQueue(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable poll() {
        return queue.poll();
    }
}
