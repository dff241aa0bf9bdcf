package app.ui;

import android.app.Activity;
import android.util.Log;

import app.ads.model.RewardedAdHolder;

/**
 * A task the ad listeners run on the UI thread. kind 3: a rewarded ad of holder b made its
 * impression in activity a; it is logged (the holder is closed once the ad is dismissed).
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public UiRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 3) {
            RewardedAdHolder holder = (RewardedAdHolder) b;
            Log.d("NimbusAdmob", "reward ad impression in " + ((Activity) a).getClass().getSimpleName()
                    + (holder.rewardedAd != null ? ": " + holder.rewardedAd.getAdUnitId() : ""));
        }
    }
}
