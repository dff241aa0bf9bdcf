// Stand-in for the ad SDK's (AdColony) internal ad zone (AdColonyZone) with its status. No served counterpart; plain, only the called members.
package app.dispatch6;


public class Zone {
    public final String id;
    public int status;

    public Zone(String id) {
        this.id = id;
    }
}
