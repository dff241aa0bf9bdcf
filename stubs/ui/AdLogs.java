// Stand-in for the ad SDK's (AdColony) internal log/launcher helper. No served counterpart; only the called members.
package ui;

import android.content.Context;
import android.content.Intent;

public class AdLogs {
    /** Starts intent from context (a new task when context is not an activity). */
    public static boolean launch(Context context, Intent intent) {
        if (context == null) return false;
        try {
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
