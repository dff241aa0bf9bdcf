package app.identify.config

import app.identify.IdentifySdk
import app.remoteconfig2.BooleanRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The identify module's feature switches, copied from remote config into its preferences. */
object IdentifyRemoteConfig {
    val instance: IdentifyRemoteConfig get() = this

    /** Stores [key]'s remote value; with no remote value (empty) the stored one stays. */
    fun syncFromRemote(remote: FirebaseRemoteConfig, key: BooleanRemoteConfig) {
        if (remote.getString(key.remoteKey).isEmpty()) return
        IdentifySdk.sdkIdentifyModule.identifyPrefs.sharedPreferences.edit()
            .putBoolean(key.remoteKey, runCatching { remote.getBoolean(key.remoteKey) }.getOrDefault(key.enabled)).apply()
    }
}

object IdentifyFeatureKey : BooleanRemoteConfig("show_identify_feature", true)
object DiagnoseFeatureKey : BooleanRemoteConfig("show_diagnose_feature", true)
