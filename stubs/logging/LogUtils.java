// Stand-in for the ad SDK's (AdColony) internal log helpers. No served counterpart; plain, only the called members.
package logging;

import android.util.Log;

import app.dispatch6.AdMessage;
import app.dispatch6.JsonBundle;
import json.JsonUtils;


public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String message, int level, int type, boolean report) {
        Log.d("AdColony", message);
    }

    public static void logError(String message, int level, int type, boolean report) {
        Log.e("AdColony", message);
    }

    /** Puts the failure flag and sends the reply. */
    public static void replyWithFailure(JsonBundle bundle, String key, boolean value, AdMessage message, JsonBundle reply) {
        JsonUtils.putBoolean(bundle, key, value);
        message.reply(reply).send();
    }
}
