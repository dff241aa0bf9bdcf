// Stand-in for the ad SDK's (AdColony) internal holder of pending items. No served counterpart; plain, only the called members.
package ads;

import java.util.ArrayList;


public class CompositionLocalValue {
    public final ArrayList items = new ArrayList();
}
