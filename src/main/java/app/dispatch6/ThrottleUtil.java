/*
 * Throttles calls in whole seconds using static state shared by every caller. Type 0 is one global
 * gate that allows one call per 5 seconds. Type 1 counts calls per zone_id taken from a Bundle.
 * Any other type, or type 1 with a null bundle, never throttles.
 */
package app.dispatch6;

import android.os.Bundle;

import java.util.HashMap;

public abstract class ThrottleUtil {
    public static final HashMap zoneFirstSeen = new HashMap();
    public static final HashMap zoneCount = new HashMap();
    public static int lastGlobalCall = 0;

    // Type 0 allows one call per 5 seconds; type 1 throttles a zone after 3 calls within its time window.
    public static boolean shouldThrottle(int type, Bundle bundle) {
        // Epoch seconds truncated to an int; all windows are measured in these units.
        int now = (int) (System.currentTimeMillis() / 1000);
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            if (bundle == null) {
                return false;
            }

            // A missing zone_id is a null key, which HashMap accepts, so all bundles without a
            // zone share one counter.
            String zoneId = bundle.getString("zone_id");
            HashMap firstSeen = zoneFirstSeen;
            if (firstSeen.get(zoneId) == null) {
                firstSeen.put(zoneId, now);
            }
            HashMap counts = zoneCount;
            if (counts.get(zoneId) == null) {
                counts.put(zoneId, 0);
            }
            int elapsed = now - ((Integer) firstSeen.get(zoneId));
            // The window is about one second. Example: calls at t=100 give counts 1, 2, 3
            // (allowed) and then 4 (throttled). A call at t=102 has elapsed 2, so the count resets
            // to 1 and it is allowed. An elapsed time of exactly 1 still counts toward the window.
            if (elapsed > 1) {
                counts.put(zoneId, 1);
                firstSeen.put(zoneId, now);
                return false;
            }
            int count = ((Integer) counts.get(zoneId)) + 1;
            counts.put(zoneId, count);
            return count > 3;

        } else if (now - lastGlobalCall >= 5) {
            lastGlobalCall = now;
            return false;
        } else {
            return true;
        }
    }
}
