// Stand-in for the ad SDK's (AdColony) internal holder of the current activity. No served counterpart.
package ui;

import android.app.Activity;

public class ActivityRef {
    public Activity activity;
}
