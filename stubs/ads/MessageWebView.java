// Stand-in for the ad SDK's (AdColony) internal message web view (its id and whether it takes messages). No served counterpart; plain, only the called members.
package ads;


public class MessageWebView {
    public String webViewId;

    public boolean getEnableMessages() {
        return false;
    }

    public void evaluate(String script) {
    }
}
