// Stand-in for the ad SDK's (AdColony) internal pending show request of an interstitial (a posted task that is cancelled once shown). No served counterpart; plain, only the called members.
package app.dispatch6;


public class ActivityRequest implements Runnable {
    public boolean shown;

    @Override
    public void run() {
    }
}
