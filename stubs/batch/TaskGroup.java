// Stand-in for the ad SDK's (AdColony) internal group of timed tasks whose results are drained in order. No served counterpart; plain, only the called members.
package batch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class TaskGroup {
    public final List tasks = new ArrayList();

    public TaskGroup(int threads) {
    }

    public void add(Callable task) {
        tasks.add(task);
    }

    /** Runs each task in turn and gives their results. */
    public List drain() {
        List results = new ArrayList();
        for (Object task : tasks) {
            try {
                results.add(((Callable) task).call());
            } catch (Exception e) {
                // a failed task gives no result
            }
        }
        return results;
    }
}
