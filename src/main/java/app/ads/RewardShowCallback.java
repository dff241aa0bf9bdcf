package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.messaging.r_2;

import app.ads.events.AdEventLogger;
import app.ads.model.AdType;
import app.ads.model.RewardedAdHolder;
import app.ads2.AdCallback;

/**
 * The callback the ad manager hands to a show or native load (the shrunk build named it
 * app.plant.dao.CareDao). kind 8: a rewarded show for callback (AdCallback), session (the
 * RewardedAdHolder) and activity: skipped for purchasers, failed when no ad, failed to show.
 * kind 7: a native load for callback (the AdLoadCallbackBridge), activity (Context) and the unit
 * id: each loaded native ad logs its matched request and its paid impressions, then goes to the
 * bridge's AdCallback (onRewardEarned, the native load callbacks' name).
 */
public final class RewardShowCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Object callback;
    public final Object session;
    public final Object activity;
    public final int kind;

    public RewardShowCallback(Object callback, Object session, Object activity, int kind) {
        this.callback = callback;
        this.session = session;
        this.activity = activity;
        this.kind = kind;
    }

    /** Purchasers see no ad: the flow goes on at once. */
    public void onSkipped() {
        ((AdCallback) callback).onNotReady();
    }

    /** No ad to show (code 0): reported as a failed show. */
    public void onFailed(int code) {
        ((AdCallback) callback).onLoaded(new r_2(code));
    }

    /** The SDK could not show the ad: the failure code goes on as a failed show. */
    public void onShowFailed(int code) {
        ((AdCallback) callback).onLoaded(new r_2(code));
    }

    /** The holder the show is for (kind 8). */
    public RewardedAdHolder holder() {
        return (RewardedAdHolder) session;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        final Context context = (Context) session;
        final String adUnitId = (String) activity;
        nativeAd.setOnPaidEventListener(value ->
                AdEventLogger.logPaidAdImpression(context, value, adUnitId, nativeAd.getResponseInfo(), AdType.NATIVE));
        AdEventLogger.logAdMatchedRequest(context, adUnitId, AdType.NATIVE, nativeAd.getResponseInfo());
        // The loaded ad goes on to the request's callback, as the screens hold it.
        if (callback instanceof app.ads2.AdLoadCallbackBridge) {
            ((app.ads2.AdLoadCallbackBridge) callback).callback.onRewardEarned(new GardenNativeAdData(nativeAd, adUnitId));
        }
    }
}
