// Stand-in for the ad SDK's (AdColony) internal record of a sent ad request (its id, listener, zone and options). No served counterpart; plain, only the called members.
package app.dispatch6;


public final class AdRequestRecord {
    public final String id;
    public final AppHelpers listener;
    public final String zoneId;
    public adoptions.AdOptions options;

    public AdRequestRecord(String id, AppHelpers listener, String zoneId) {
        this.id = id;
        this.listener = listener;
        this.zoneId = zoneId;
    }
}
