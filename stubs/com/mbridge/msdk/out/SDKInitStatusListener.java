// Stand-in for com.mbridge.msdk.out.SDKInitStatusListener (Mintegral SDK, not served).
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitFail(String errorMessage);

    void onInitSuccess();
}
