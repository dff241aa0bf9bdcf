// Stand-in for the ad SDK's (AdColony) internal request helpers (fail, prepare, ids, posting). No served counterpart; plain, only the called members.
package app.dispatch6;

import java.util.UUID;


public final class AdUtils {
    private AdUtils() {
    }

    /** The request can't be served: marked cancelled here. */
    public static void fail(AdRequestHandle handle) {
        handle.cancelled = true;
    }

    public static void prepare(AdRequestHandle handle) {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static void post(Runnable task) {
        ThreadUtils.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils.schedule(task, delayMillis);
    }
}
