/*
 * Fetches and activates Firebase Remote Config, then copies chosen values into local stores,
 * logging how long each phase takes. A failed fetch is logged and swallowed, so the copying still
 * runs with whatever values the instance then holds. Within lazyTracker's value, remoteConfigSaver
 * stores the whole config. Two preference groups get native-ad booleans only when the last fetch
 * succeeded. RatePrefs then receives one key for each rating constant.
 */
package ads.splash

import android.util.Log
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlin.time.TimeSource
import kotlinx.coroutines.tasks.await
import app.rate.ContentTagRating.CONTENT_TAG as ContentTagRating
import app.rate.FiveStarRating.FIVE_STAR as FiveStarRating
import app.rate.FourStarRating.FOUR_STAR as FourStarRating
import app.rate.OneStarRating.ONE_STAR as OneStarRating
import app.rate.RatePrefs
import app.rate.ShowRatePrompt.SHOW_RATE as ShowRatePrompt
import app.rate.StarVoteOnStore.STAR_VOTE_ON_STORE as StarVoteOnStore
import app.rate.ThreeStarRating.THREE_STAR as ThreeStarRating
import app.rate.TwoStarRating.TWO_STAR as TwoStarRating
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource

/**
 * Internal entry point that delegates to the private fetch logic below.
 */
internal suspend fun SplashActivity.fetchRemoteConfigStep() = fetchRemoteConfig()

private suspend fun SplashActivity.fetchRemoteConfig() {
    try {
        Log.d("FirstOpenSDK", "Fetch firebase started")
        val startTime = TimeSource.Monotonic.markNow()
        // await suspends until the Task completes and rethrows its failure, which the catch below
        // turns into a log entry.
        RemoteConfigSource.getInstance().fetchAndActivate().await()
        Log.d("FirstOpenSDK", "Fetch firebase successfully in ${startTime.elapsedNow()}")
    } catch (e: Throwable) {
        Log.e("FirstOpenSDK", "fatal", e)
    }
    val startTimeHandleRemoteConfig = TimeSource.Monotonic.markNow()
    // getInstance returns the same default instance, so the values activated above are the ones
    // read here.
    val remoteConfigSource = RemoteConfigSource.getInstance()
    lazyTracker.value.apply {
        remoteConfigSaver.saveRemoteConfig(remoteConfigSource)
        val remoteConfig = remoteConfigSource
        val remoteCfgFlow = remoteConfigSource

        // Firebase reports -1 as the success fetch status; after a failed or throttled fetch these
        // prefs keep their earlier values instead of being overwritten with defaults.
        if (remoteCfgFlow.getInfo().lastFetchStatus == -1) {
            val prefs = gdnNativeConfig.appPreferences.sharePref
            prefs.edit().putBoolean("show_701_gdn_a_native_high", remoteConfig.getBoolean("show_701_gdn_a_native_high")).apply()
            prefs.edit().putBoolean("show_701_gdn_a_native_high1", remoteConfig.getBoolean("show_701_gdn_a_native_high1")).apply()
        }
        // Same success check for the second group, which is written to resNativeConfig's own
        // SharedPreferences.
        if (remoteCfgFlow.getInfo().lastFetchStatus == -1) {
            val prefs = resNativeConfig.appPreferences.sharePref
            prefs.edit().putBoolean("show_711_mgres_a_native_high", remoteConfig.getBoolean("show_711_mgres_a_native_high")).apply()
            prefs.edit().putBoolean("show_711_mgres_a_native_high1", remoteConfig.getBoolean("show_711_mgres_a_native_high1")).apply()
            prefs.edit().putBoolean("show_511_idres_a_native_high", remoteConfig.getBoolean("show_511_idres_a_native_high")).apply()
            prefs.edit().putBoolean("show_511_idres_a_native_high1", remoteConfig.getBoolean("show_511_idres_a_native_high1")).apply()
        }
        // Unlike the native flags, the eight rating keys are saved whatever the fetch status was.
        val remotePrefs = RatePrefs.getInstance()
        remotePrefs
            .saveKeyValue(remoteConfigSource, ContentTagRating)
        remotePrefs
            .saveKeyValue(remoteConfigSource, StarVoteOnStore)
        remotePrefs
            .saveKeyValue(remoteConfigSource, OneStarRating)
        remotePrefs
            .saveKeyValue(remoteConfigSource, TwoStarRating)
        remotePrefs
            .saveKeyValue(remoteConfigSource, ThreeStarRating)
        remotePrefs
            .saveKeyValue(remoteConfigSource, FourStarRating)
        remotePrefs
            .saveKeyValue(remoteConfigSource, FiveStarRating)
        remotePrefs
            .saveKeyValue(remoteConfigSource, ShowRatePrompt)
    }
    // Times only the copying phase, not the fetch.
    Log.d("FirstOpenSDK", "Handle remote config in ${startTimeHandleRemoteConfig.elapsedNow()}")
}
