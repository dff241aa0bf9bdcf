// Stand-in for com.facebook.internal.c_2, a shrunk Facebook SDK internal broadcast receiver: the ad manager holds
// one in an unused field (facebookAd) and a merged lambda unregisters it (SwitchAction kind 14); it receives nothing.
package com.facebook.internal;

public class c_2 extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
