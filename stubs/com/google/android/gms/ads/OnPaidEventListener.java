// Stand-in for com.google.android.gms.ads.OnPaidEventListener (play-services-ads, not served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
