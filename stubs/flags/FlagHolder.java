// Stand-in for the ad SDK's (AdColony) internal flag that says whether a piece of device info is ready. No served counterpart; plain, only the called members.
package flags;


public class FlagHolder {
    public boolean enabled;
}
