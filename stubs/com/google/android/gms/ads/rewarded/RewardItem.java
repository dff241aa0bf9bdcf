// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads, not served).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override public String getType() { return ""; }
        @Override public int getAmount() { return 0; }
    };
    String getType();
    int getAmount();
}
