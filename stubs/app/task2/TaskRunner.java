// Stand-in for the ad SDK's (AdColony) internal kind-numbered task runner (kind 29: an ad-view request failed). No served counterpart; plain, only the called members.
package app.task2;


public final class TaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
