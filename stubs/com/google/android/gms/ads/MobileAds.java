// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, not served): initialization
// completes at once with the AdMob adapter ready; no network.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static volatile boolean initialized;

    private MobileAds() {}

    public static boolean isInitialized() { return initialized; }

    public static void initialize(Context context) { initialize(context, null); }

    /** Number of initialize calls since start (for tests). */
    public static volatile int initializeCount;

    /**
     * Unlike the real SDK, which starts its adapters and may contact the network before calling
     * back, this stub marks the SDK initialized at once and posts the listener a status with one
     * READY adapter.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        initializeCount++;
        initialized = true;
        if (listener != null) {
            final InitializationStatus status = new InitializationStatus() {
                @Override
                public Map<String, AdapterStatus> getAdapterStatusMap() {
                    return Collections.<String, AdapterStatus>singletonMap(
                        "com.google.android.gms.ads.MobileAds",
                        new AdapterStatus() {
                            @Override public State getInitializationState() { return State.READY; }
                            @Override public String getDescription() { return "stand-in"; }
                            @Override public int getLatency() { return 0; }
                        });
                }
            };
            AdStandIn.post(new Runnable() {
                @Override public void run() { listener.onInitializationComplete(status); }
            });
        }
    }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }
    /**
     * Ignored here, while the real SDK applies this setting to ad audio.
     */
    public static void setAppMuted(boolean muted) {}
    public static void setAppVolume(float volume) {}
    public static void disableMediationAdapterInitialization(Context context) {}
    public static void openAdInspector(Context context, Object listener) {}
    public static String getVersionString() { return "0.0.0-standin"; }
}
