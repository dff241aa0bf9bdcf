package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote-config store as the Koin graph provides it (RemoteConfigStore implements it). */
interface ModuleDefinitionF {
    /** Copies the fetched values the app reads into its preferences. */
    fun saveRemoteConfig(remoteConfig: FirebaseRemoteConfig)
}
