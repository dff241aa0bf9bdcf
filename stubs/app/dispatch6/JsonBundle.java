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

    @Override
    public String toString() {
        return json.toString();
    }
}
