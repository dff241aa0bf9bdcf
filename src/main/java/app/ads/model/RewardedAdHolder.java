package app.ads.model;

import app.state.AdState;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * One rewarded ad slot: the AdMob ad a load put here (rewardedAd, also its AdState ad) or a MAX
 * ad, and its load status (3 loaded). The reward flow reads it as ready or loaded, and closes it
 * once the ad was dismissed (an ad shows once).
 */
public class RewardedAdHolder extends AdState<RewardedAd> {
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    public RewardedAdHolder() {
        this(0);
    }

    /** status: the load status it starts with (0: nothing loaded). */
    public RewardedAdHolder(int status) {
        this.status = status;
    }

    @Override
    public RewardedAd getAd() {
        return rewardedAd;
    }

    @Override
    public void setAd(RewardedAd ad) {
        rewardedAd = ad;
    }

    /** An ad is held and can be shown. */
    public boolean isReady() {
        return rewardedAd != null || maxRewardedAd != null;
    }

    public boolean isLoaded() {
        return isReady();
    }

    /** The ad was shown and dismissed: the slot is empty again. */
    public void close() {
        rewardedAd = null;
        maxRewardedAd = null;
        status = 0;
    }
}
