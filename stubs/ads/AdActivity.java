// Stand-in for the ad SDK's (AdColony) internal base activity of its full-screen ads. No served counterpart; plain, only the called members.
package ads;

import android.app.Activity;


public class AdActivity extends Activity {
}
