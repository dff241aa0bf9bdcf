/*
 * Forwards numeric ad events to a listener, always passing the held UnityBannerAd as the source.
 * dispatchEvent maps the raw kind through EventKindMapper.mapKind and calls the matching listener
 * callback. A null listener means nothing is dispatched.
 */
package app.ads.unity;

import app.adevents.EventKindMapper;

import Tc.n_2;

import com.google.ads.mediation.unity.UnityBannerAd;

public final class UnityBannerEventForwarder {
    public final n_2 listener;
    public final UnityBannerAd bannerAd;

    public UnityBannerEventForwarder(n_2 listener, UnityBannerAd bannerAd) {
        super();
        this.listener = listener;
        this.bannerAd = bannerAd;
    }

    public final void dispatchEvent(int kind) {
        n_2 listener = this.listener;
        if (listener == null) {
            return;
        }
        // Mapped values 0 to 4 select loaded, opened, clicked, closed and left-application in that
        // order; any other mapped value reaches default and is dropped without a call.
        switch (EventKindMapper.mapKind(kind)) {
            case 0:
                listener.onAdLoaded(this.bannerAd);
                return;
            case 1:
                listener.onAdOpened(this.bannerAd);
                return;
            case 2:
                listener.onAdClicked(this.bannerAd);
                return;
            case 3:
                listener.onAdClosed(this.bannerAd);
                return;
            case 4:
                listener.onAdLeftApplication(this.bannerAd);
                return;
            default:
                return;
        }
    }
}
