// Stand-in for WorkManager's SettableFuture as WorkForegroundUpdater reads it (its value is private in the served class). No served counterpart; plain, only the called members.
package futures;


public class SettableResult {
    public Object value;
    public Throwable error;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable error) {
        this.error = error;
    }
}
