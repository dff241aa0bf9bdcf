// Stand-in names: the shrunk build's Firebase Remote Config classes: c_2 FirebaseRemoteConfig, h_2 the settings
// Builder, i_2(builder) the settings it builds.
package Nf

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

typealias c_2 = FirebaseRemoteConfig
typealias h_2 = FirebaseRemoteConfigSettings.Builder

fun i_2(builder: FirebaseRemoteConfigSettings.Builder): FirebaseRemoteConfigSettings = builder.build()
