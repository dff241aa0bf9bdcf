// Stand-in name: facebook-core's codeless device session id (CodelessManager.getCurrentDeviceSessionID, internal to the
// library, so reached under its compiled name).
package sessions;

import com.facebook.appevents.codeless.CodelessManager;

public final class DeviceSession {
    private DeviceSession() {}

    public static String id() {
        return CodelessManager.getCurrentDeviceSessionID$facebook_core_release();
    }
}
