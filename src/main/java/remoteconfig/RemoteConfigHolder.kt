package remoteconfig

import app.config.RemoteFlags
import app.remoteconfig2.BooleanRemoteConfig

/** The flags the full-screen onboarding ad page reads. */
object RemoteConfigHolder {
    val config: Flags = Flags

    object Flags {
        fun read(flag: BooleanRemoteConfig): Boolean = RemoteFlags.getStoredBoolean(flag)
        fun isHighFloorEnabled(): Boolean = RemoteFlags.isShow303Onb3NNativeEnabled
        fun isOb3TwoFloorOn(): Boolean = RemoteFlags.isShow303Onb3NNativeHighEnabled
        fun isOb3TwoFloor1On(): Boolean = RemoteFlags.isShow303Onb3NNativeHigh1Enabled
        fun isOb3TwoFloor2On(): Boolean = RemoteFlags.isShow303Onb3NNativeHigh2Enabled

        /** The splash hand-off's read of a settings key (authen_enable): SettingsDefaults. */
        fun b1(key: app.settings3.SendTask): Boolean = app.settings3.SettingsDefaults.defaults.isEnabled(key)
    }
}
