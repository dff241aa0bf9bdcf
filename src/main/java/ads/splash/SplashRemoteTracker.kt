package ads.splash

import android.content.Context
import android.content.SharedPreferences
import app.billing.config.RemoteKey
import app.config.*
import app.settings2.RemoteConfigFetchJob
import app.settings2.RemoteConfigStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.GlobalContext

/**
 * The splash's remote-config tracker (SplashActivity.tracker, FetchRemoteConfig): saves the fetched
 * values of the registered first-open keys, and holds the preferences of the garden (GDN) and
 * result natives that their high-floor switches are copied into.
 */
class SplashRemoteTracker(context: Context) {
    val remoteConfigSaver = RemoteConfigSaver
    val gdnNativeConfig = NativePrefs(context, "gdn_native_config")
    val resNativeConfig = NativePrefs(context, "res_native_config")

    class NativePrefs(context: Context, name: String) {
        val appPreferences: NativePrefs get() = this
        val sharePref: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /** Copies the remote values of the flags the splash reads into RemoteFlags' store. */
    object RemoteConfigSaver {
        private val splashKeys: List<RemoteKey>
            get() = listOf(
                EnableAllAdsFlag.instance, SplashInterChangeFlag.instance, InterNativeChangeFlag.instance,
                Show102SplAInterFlag.instance, Show102SplNInterFlag.instance, Show102SplOInterFlag.instance,
                Show106SplONativeFlag.instance, Show106SplONativeHighFlag.instance, SplashBannerChangeFlag.instance,
                Show101SplABannerFlag.instance, Show101SplABannerHighFlag.instance, EnableLanguageDupFlag.instance,
                EnableOnb1ScreenFlag.instance, Show202Lfo2NNativeFlag.instance,
            )

        fun saveRemoteConfig(remote: FirebaseRemoteConfig) {
            splashKeys.forEach { RemoteFlags.importRemoteValue(remote, it) }
            // The splash's call is ModuleDefinitionF's member: the app's own store (KoinDefinition 9's
            // RemoteConfigStore) runs its fetch job, which copies the fetched flags into the app preferences.
            RemoteConfigFetchJob(GlobalContext.get().get<ModuleDefinitionF>() as RemoteConfigStore).run()
        }
    }
}
