// Stand-in for the ad SDK's (AdColony) internal event schema (its version and event definitions). No served counterpart; plain, only the called members.
package app.dispatch6;

import java.util.ArrayList;


public class EventSchema {
    public int version;
    public final ArrayList events = new ArrayList();
}
