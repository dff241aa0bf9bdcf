// Stand-in for the ad SDK's (AdColony) internal child of an ad view (web view, module or other). No served counterpart; plain, only the called members.
package app.dispatch6;


public class AdPlugin {
    public boolean destroyed;
}
