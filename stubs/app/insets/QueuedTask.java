// Stand-in for the ad SDK's (AdColony) internal task that queues an ad web view's content for its OMID tracker. No served counterpart; plain, only the called members.
package app.insets;

import app.dispatch6.AdWebView;
import app.dispatch6.WebViewSettings;
import store.AdStore;


public final class QueuedTask implements Runnable {
    public QueuedTask(AdStore store, String content, AdWebView webView, WebViewSettings settings, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
