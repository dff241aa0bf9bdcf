// Stand-in names: Firebase Remote Config's settings builder as the merged remote-config lambda calls it:
// setMaxAgeSeconds = setMinimumFetchIntervalInSeconds, setMinRefreshSeconds = setFetchTimeoutInSeconds.
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

typealias CacheConfigBuilder = FirebaseRemoteConfigSettings.Builder

fun FirebaseRemoteConfigSettings.Builder.setMaxAgeSeconds(seconds: Long) = setMinimumFetchIntervalInSeconds(seconds)

fun FirebaseRemoteConfigSettings.Builder.setMinRefreshSeconds(seconds: Long) = setFetchTimeoutInSeconds(seconds)
