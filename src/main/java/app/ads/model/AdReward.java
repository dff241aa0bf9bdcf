package app.ads.model;

import com.google.android.gms.ads.rewarded.RewardItem;

/** The reward a rewarded ad granted: its type and amount. */
public final class AdReward {
    public final String type;
    public final int amount;

    public AdReward(RewardItem item) {
        this.type = item.getType();
        this.amount = item.getAmount();
    }
}
