// Stand-in for the ad SDK's (AdColony) internal interstitial (AdColonyInterstitial): its ids, state, listener and the request that shows it. No served counterpart; plain, only the called members.
package app.dispatch6;


public class AdInstance {
    public String id;
    public int state;
    public AppHelpers cachedConfig;
    public AppHelpers listener;
    public String adId;
    public String adRequestId;
    public int orientation = -1;
    public ActivityRequest request = new ActivityRequest();
    public AdView view;

    public boolean isReady() {
        return state == 2;
    }

    public void cancel() {
        state = 3;
    }

    public void close() {
        state = 3;
    }
}
