// Stand-in for the ad SDK's (AdColony) internal ad view built for a request (AdColonyAdView): its web view and OMID tracker. No served counterpart; plain, only the called members.
package app.dispatch6;

import android.content.Context;


public class AdContainer {
    public Object tracker;
    private Object omidManager;

    public AdContainer(Context context, AdMessage message, SessionRequest request) {
    }

    public void setOmidManager(Object manager) {
        this.omidManager = manager;
    }

    /** No web view is created here. */
    public AdWebView getWebView() {
        return null;
    }
}
