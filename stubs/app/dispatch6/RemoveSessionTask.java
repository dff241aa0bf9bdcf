// Stand-in for the ad SDK's (AdColony) internal task that tells the listener an interstitial's session ended. No served counterpart; plain, only the called members.
package app.dispatch6;


public final class RemoveSessionTask implements Runnable {
    public final AppHelpers listener;
    public final AdInstance ad;

    public RemoveSessionTask(AppHelpers listener, AdInstance ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.detach(ad);
    }
}
