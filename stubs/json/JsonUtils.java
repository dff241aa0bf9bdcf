// Stand-in for the ad SDK's (AdColony) internal JSON helpers. No served counterpart; only the called members.
package json;

import app.dispatch6.JsonBundle;
import org.json.JSONException;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean putBoolean(JsonBundle bundle, String key, boolean value) {
        try {
            bundle.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
