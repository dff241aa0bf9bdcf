/*
 * Adapts the four ViewUtils host events onto an AdCallback: start becomes onShown, attach becomes
 * onClosed, and action results and failure events are wrapped in r_2 before reaching onLoaded and
 * onLoadFailed. AdManager.loadNativeAd builds one per native request, passing its layout id as
 * index.
 */
package app.ads2;

import app.executors.ViewUtils;

import com.google.firebase.messaging.r_2;

public final class AdLoadCallbackBridge extends ViewUtils {
    public final int index;
    public final String adUnitId;
    public final AdCallback callback;

    public AdLoadCallbackBridge(AdCallback callback, int index, String adUnitId) {
        this.callback = callback;
        this.index = index;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onHostStart() {
        callback.onShown();
    }

    @Override
    public final void onAttach() {
        callback.onClosed();
    }

    @Override
    public final void onHostAction(Hc.a result) {
        r_2 wrapped = new r_2(result);
        callback.onLoaded(wrapped);
    }

    @Override
    public final void onHostEvent(Hc.n_2 n) {
        r_2 wrapped = new r_2(n);
        callback.onLoadFailed(wrapped);
    }
}
