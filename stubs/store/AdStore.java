// Stand-in for the ad SDK's (AdColony) internal ad store (AdColony's instance, view, request and timeout maps). No served counterpart; plain, only the called members.
package store;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch6.AdInstance;
import app.dispatch6.AdView;
import app.dispatch6.JsonBundle;


public class AdStore {
    public final Object lock = new Object();
    public final ConcurrentHashMap instances = new ConcurrentHashMap();
    public final ConcurrentHashMap timeouts = new ConcurrentHashMap();
    public final ConcurrentHashMap records = new ConcurrentHashMap();
    public final ConcurrentHashMap finished = new ConcurrentHashMap();
    public final ConcurrentHashMap requests = new ConcurrentHashMap();
    public final ConcurrentHashMap pending = new ConcurrentHashMap();
    public final HashMap views = new HashMap();
    public final Map options = new HashMap();
    public final Map sessions = new HashMap();

    /** An id a message named was not found. */
    public static void logMissing(String kind, String id) {
        Log.w("AdColony", "Message '" + kind + "' sent with invalid id: " + id);
    }

    public static void finishAd(AdInstance ad) {
        ad.close();
    }

    public static void notifyClosed(Context context, JsonBundle info, String message) {
    }

    public void removeView(AdView view) {
        views.values().remove(view);
    }
}
