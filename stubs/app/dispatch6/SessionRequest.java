// Stand-in for the ad SDK's (AdColony) internal pending ad-view request (its OMID manager and the created callback). No served counterpart; plain, only the called members.
package app.dispatch6;


public class SessionRequest {
    public Object omidManager;

    /** Called with the created container; nothing waits for it here. */
    public void onCreated(AdContainer container) {
    }
}
