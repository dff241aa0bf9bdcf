// Stand-in for the ad SDK's (AdColony) internal handle of an ad request (cancelled by the caller). No served counterpart; plain, only the called members.
package app.dispatch6;


public class AdRequestHandle {
    public boolean cancelled;
}
