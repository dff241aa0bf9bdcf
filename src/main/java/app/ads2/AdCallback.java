package app.ads2;

import app.ads.model.AdReward;
import app.ads.revenue.PaidValue;

import com.google.firebase.messaging.r_2;

/**
 * Every event defaults to a no-op; subclasses override only the events they handle.
 */
public abstract class AdCallback  {
    public void onNotReady() {
        onNextAction();
    }

    public void onClicked() {
    }

    public void onOpened() {
    }

    public void onLoadFailed(r_2 code) {
        onAdFailedToLoad(code);
    }

    public void onLoaded(r_2 ad) {
    }

    public void onPaid(PaidValue value) {
    }

    public void onShown() {
    }

    public void onClosed() {
    }

    public void onRewarded() {
    }

    public void onRewardEarned(AdReward reward) {
    }

    /** The interstitial/native load callbacks' name for a failed load (onLoadFailed hands on here). */
    public void onAdFailedToLoad(r_2 error) {
    }

    /** The load callbacks' name for going on with the flow (onNotReady hands on here). */
    public void onNextAction() {
    }

    /** A load filled the request's slot (the rewarded load callback's name; onClicked is the app's). */
    public void refresh() {
        onClicked();
    }

    /** A native load filled its request (the native load callbacks' name; the ad as the screens hold it). */
    public void onRewardEarned(app.ads.GardenNativeAdData nativeAd) {
        onLoaded(nativeAd);
    }

    /** A native load filled its request (the native ad layer's name: admodel.NativeAdHolder). */
    public void onLoaded(app.ads.GardenNativeAdData nativeAd) {
    }
}
