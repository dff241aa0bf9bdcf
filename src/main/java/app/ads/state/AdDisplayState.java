package app.ads.state;

/**
 * Process-wide flag of a full-screen ad on screen (interstitial or rewarded): set when one shows,
 * cleared when it is dismissed. getInstance creates it lazily.
 */
public final class AdDisplayState {
    private static AdDisplayState instance;

    public boolean fullScreenShowing;

    public static synchronized AdDisplayState getInstance() {
        if (instance == null) {
            instance = new AdDisplayState();
        }
        return instance;
    }
}
