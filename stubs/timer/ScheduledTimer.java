// Stand-in for the ad SDK's (AdColony) internal request timer (its timeout). No served counterpart; plain, only the called members.
package timer;


public class ScheduledTimer {
    public final long timeout;

    public ScheduledTimer(long timeout) {
        this.timeout = timeout;
    }

    public long timeoutMillis() {
        return timeout;
    }
}
