package app.rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.RewardShowCallback;
import app.ads.model.AdReward;
import app.ads2.AdCallback;

/** A rewarded show's reward: the show callback's listener hears it was earned, and what it is. */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final RewardShowCallback callback;

    public RewardListener(RewardShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        AdCallback listener = (AdCallback) callback.callback;
        listener.onRewarded();
        listener.onRewardEarned(new AdReward(item));
    }
}
