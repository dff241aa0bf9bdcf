// Stand-in for com.google.ads.mediation.mintegral.MintegralMediationAdapter (the Mintegral AdMob adapter, not served):
// its log tag and its SDK (b_3, the shrunk name of its MBridgeSDK field).
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.out.MBridgeSDKFactory;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";

    public static MBridgeSDKFactory.MBridgeSDK b_3 = MBridgeSDKFactory.getMBridgeSDK();
}
