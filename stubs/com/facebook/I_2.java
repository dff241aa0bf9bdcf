// Stand-in name: the shrunk build's com.facebook.UserSettingsManager: c() = getAutoLogAppEventsEnabled().
package com.facebook;

public final class I_2 {
    public static boolean c() {
        return UserSettingsManager.getAutoLogAppEventsEnabled();
    }

    private I_2() {}
}
