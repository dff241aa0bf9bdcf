// Stand-in for adjust-android's SingleThreadCachedScheduler as the shrunk build's merged runnable (h_2) reads it: its queue, isThreadProcessing, isTeardown and tryExecuteRunnable are private in the served class. No served counterpart; plain, only the called members.
package adjust.scheduler;

import java.util.ArrayList;
import java.util.List;


public class SingleThreadCachedScheduler {
    public final List<Runnable> queue = new ArrayList<>();
    public boolean isThreadProcessing;
    public boolean isTeardown;

    public void tryExecuteRunnable(Runnable runnable) {
        try {
            if (!isTeardown) {
                runnable.run();
            }
        } catch (Throwable t) {
            // a failing task does not stop the queue
        }
    }
}
