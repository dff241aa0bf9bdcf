// Stand-in for the ad SDK's (AdColony) internal pending item. No served counterpart; plain, only the called members.
package ads;


public class PendingItem {
}
