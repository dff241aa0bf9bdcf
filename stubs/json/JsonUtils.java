// Stand-in for the ad SDK's (AdColony) internal JSON helpers. No served counterpart; only the called members.
package json;

import app.dispatch6.JsonBundle;
import java.util.Iterator;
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

    public static boolean putString(JsonBundle bundle, String key, String value) {
        try {
            bundle.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putInt(int value, String key, JsonBundle bundle) {
        try {
            bundle.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putDouble(JsonBundle bundle, String key, double value) {
        try {
            bundle.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putObject(JsonBundle bundle, String key, JsonBundle value) {
        try {
            bundle.json.put(key, value.json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putArray(JsonBundle bundle, String key, com.google.firebase.messaging.h_2 array) {
        try {
            bundle.json.put(key, array.array);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** One object with the keys of all, later ones winning. */
    public static JsonBundle merge(JsonBundle[] bundles) {
        JsonBundle merged = new JsonBundle();
        for (JsonBundle bundle : bundles) {
            if (bundle == null) {
                continue;
            }
            Iterator<String> keys = bundle.json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    merged.json.put(key, bundle.json.opt(key));
                } catch (JSONException e) {
                    // skipped
                }
            }
        }
        return merged;
    }
}
