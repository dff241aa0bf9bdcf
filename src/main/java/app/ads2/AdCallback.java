package app.ads2;

import app.ads.model.AdReward;
import app.ads.revenue.PaidValue;

import com.google.firebase.messaging.r_2;

/**
 * Every event defaults to a no-op; subclasses override only the events they handle.
 */
public abstract class AdCallback  {
    public void onNotReady() {
    }

    public void onClicked() {
    }

    public void onOpened() {
    }

    public void onLoadFailed(r_2 code) {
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
}
