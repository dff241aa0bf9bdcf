// Stand-in for AdColony's interstitial listener (AdColonyInterstitialListener), which the shrunk build named app.helpers.AppHelpers. No served counterpart; plain, only the called members.
package app.dispatch6;


public class AppHelpers {
    /** Called when the ad closes; the listener here does nothing with it. */
    public void detach(AdInstance ad) {
    }
}
