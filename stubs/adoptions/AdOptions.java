// Stand-in for the ad SDK's (AdColony) internal ad options of a request (its JSON data). No served counterpart; plain, only the called members.
package adoptions;


public class AdOptions {
    public Object data;
}
