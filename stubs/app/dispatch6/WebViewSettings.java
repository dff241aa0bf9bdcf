// Stand-in for the ad SDK's (AdColony) internal settings of an ad's web view. No served counterpart; plain, only the called members.
package app.dispatch6;


public class WebViewSettings {
}
