// Stand-in for the ad SDK's (AdColony) internal web-view channel a message arrives on. No served counterpart.
package app.dispatch6;

public class WebViewChannel {
}
