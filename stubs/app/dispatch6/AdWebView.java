// Stand-in for the ad SDK's (AdColony) internal web view of an ad (its content and settings). No served counterpart; plain, only the called members.
package app.dispatch6;


public class AdWebView extends AdPlugin {
    public String content;
    public WebViewSettings settings;
}
