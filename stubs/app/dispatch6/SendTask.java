// Stand-in for the ad SDK's (AdColony) internal task that sends an interstitial's filled reply to its listener. No served counterpart; plain, only the called members.
package app.dispatch6;


public final class SendTask implements Runnable {
    public final AdMessage message;
    public final AdInstance ad;
    public final AppHelpers listener;
    public final int kind;

    public SendTask(AdMessage message, AdInstance ad, AppHelpers listener, int kind) {
        this.message = message;
        this.ad = ad;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
