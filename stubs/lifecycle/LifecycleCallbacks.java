// Stand-in for the Unity ads SDK's activity lifecycle callbacks. No served counterpart; plain, only the called members.
package lifecycle;

import android.app.Application;


public abstract class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
}
