// Stand-in for the ad SDK's client logger (gms ads internal util.client.zzo: zzh = error with throwable)
// under the name the shrunk build gave it; writes to the Android log under the SDK's tag "Ads".
package app.common;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {}

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
