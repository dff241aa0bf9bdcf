// Stand-in name: the shrunk build's com.facebook.internal.FeatureManager.Feature values the app-event log checks;
// GPSARATriggers and GPSPACAProcessing are not in facebook-core 17 (null: never on).
package com.facebook.internal;

public final class n_2 {
    public static final Object OnDevicePostInstallEventProcessing = FeatureManager.Feature.OnDevicePostInstallEventProcessing;
    public static final Object GPSARATriggers = null;
    public static final Object GPSPACAProcessing = null;

    private n_2() {}
}
