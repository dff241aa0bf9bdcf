// Stand-in for the shrunk Nf.b: Firebase Remote Config's setConfigSettingsAsync task body (kind 0: the settings are
// stored on the remote config).
package Nf

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable

class b(private val kind: Int, private val remote: FirebaseRemoteConfig, private val settings: FirebaseRemoteConfigSettings) :
    Callable<Any?> {
    override fun call(): Any? {
        remote.setConfigSettingsAsync(settings)
        return null
    }
}
