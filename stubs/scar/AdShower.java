// Stand-in for the Unity SCAR adapter's ad shower. No served counterpart; plain, only the called members.
package scar;

import android.app.Activity;


public interface AdShower {
    void show(Activity activity);
}
