// Stand-in for the ad SDK's (AdColony) internal ad options of a request (AdColonyAdOptions). No served counterpart; plain, only the called members.
package app.dispatch6;


public class AdOptions {
}
