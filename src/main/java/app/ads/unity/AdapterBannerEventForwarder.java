/*
 * Forwards numeric ad events to a listener, always passing the held UnityAdapter as the source.
 * dispatchEvent maps the raw kind through EventKindMapper.mapKind and calls the matching listener
 * callback. A null listener means nothing is dispatched.
 */
package app.ads.unity;

import app.adevents.EventKindMapper;

import Tc.t_2;

import com.google.ads.mediation.unity.UnityAdapter;

public final class AdapterBannerEventForwarder {
    public final t_2 listener;
    public final UnityAdapter adapter;

    public AdapterBannerEventForwarder(t_2 listener, UnityAdapter unityAdapter) {
        super();
        this.listener = listener;
        this.adapter = unityAdapter;
    }

    public final void dispatchEvent(int kind) {
        t_2 listener = this.listener;
        if (listener == null) {
            return;
        }
        // Mapped values 0 to 4 select loaded, opened, clicked, closed and left-application in that
        // order; any other mapped value reaches default and is dropped without a call.
        switch (EventKindMapper.mapKind(kind)) {
            case 0:
                listener.onAdLoaded(this.adapter);
                return;
            case 1:
                listener.onAdOpened(this.adapter);
                return;
            case 2:
                listener.onAdClicked(this.adapter);
                return;
            case 3:
                listener.onAdClosed(this.adapter);
                return;
            case 4:
                listener.onAdLeftApplication(this.adapter);
                return;
            default:
                return;
        }
    }
}
