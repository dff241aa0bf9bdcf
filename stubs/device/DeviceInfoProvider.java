// Stand-in for the ad SDK's (AdColony) internal device info (its JSON, the id and ad-info flags). No served counterpart; plain, only the called members.
package device;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import app.dispatch6.JsonBundle;
import flags.FlagHolder;


public class DeviceInfoProvider {
    public final JsonBundle info = new JsonBundle();
    public final Object idFlag = new FlagHolder();
    public final Object adFlag = new FlagHolder();

    public JsonBundle getDeviceJson() {
        return info;
    }

    public JsonBundle getIdJson() {
        return new JsonBundle();
    }

    public JsonBundle getAdsJson() {
        return new JsonBundle();
    }

    public static Rect screenBounds() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
