// Stand-in for com.mbridge.msdk.out.MBridgeSDKFactory (Mintegral SDK, not served): keeps the consent status set.
package com.mbridge.msdk.out;

import android.content.Context;

/**
 * One shared MBridgeSDK keeps the last consent status (-1 until set) and ignores the COPPA status.
 */
public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {}

    public static MBridgeSDK getMBridgeSDK() { return SDK; }

    public static final class MBridgeSDK {
        private volatile int consentStatus = -1;

        public void setConsentStatus(Context context, int status) { consentStatus = status; }
        public int getConsentStatus() { return consentStatus; }
        public void setCoppaStatus(Context context, boolean status) {}
    }
}
