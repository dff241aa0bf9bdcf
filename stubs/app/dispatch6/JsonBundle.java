// Stand-in for the ad SDK's (AdColony) internal JSON object wrapper. No served counterpart; only the called members.
package app.dispatch6;

import org.json.JSONObject;

public class JsonBundle {
    public final JSONObject json;

    public JsonBundle() {
        this(new JSONObject());
    }

    public JsonBundle(JSONObject json) {
        this.json = json;
    }

    /** The string under key, "" when absent. */
    public String getString(String key) {
        return json.optString(key);
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    /** The object under key, null when absent. */
    public JsonBundle getBundle(String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? null : new JsonBundle(value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
