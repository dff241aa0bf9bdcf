/*
 * Packs several unrelated two-argument callbacks into one class, and the integer kind picks the
 * branch that invoke runs. Kinds 0 and 3 read a string from a captured PreferenceFactory, and
 * kinds 1 and 4 return the captured value unchanged. Kind 2 hands off to plantDatabaseDefinition.
 * Kind 5 stores the splash screen's language choice and opens the next screen. Any other kind
 * throws IllegalArgumentException.
 */
package app.settings

import kotlin.Lazy as i_2
import tracking.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.prefs2.AppPreferences
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import ads.splash.appPreferences
import ads.splash.languageRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.identify.IdentifySdk as SdkIdentifyProvider
import prefs.IdentifyPreferences
import app.settings2.LanguagePrefs as LanguageRepository
import prefs.LoginPrefs as LanguageSdkPreferences
import app.settings3.AuthenEnableKey.instance as AuthenEnableKey
import remoteconfig.RemoteConfigHolder

/**
 * Two-argument callback whose behaviour is picked by [kind].
 */
class DefinitionLambda( private val captured: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            // p0 is the preference key and p1 the default that getString returns when the key is
            // absent; both must be non-null Strings or the casts throw.
            // PreferenceFactory.stringPreference uses this kind as its getter.
            0 -> {
                (captured as PreferenceFactory).prefs.getString(p0 as String, p1 as String) as String
            }

            1 -> {
                captured
            }

            2 -> {
                plantDatabaseDefinition(captured, p0)
            }

            3 -> {
                (captured as PreferenceFactory).prefs.getString(p0 as String, p1 as String) as String
            }

            4 -> {
                captured
            }

            // p1 is the fragment result Bundle and may be null; p0 is not read in this branch.
            5 -> {
                val fragmentResult = p1 as Bundle?
                val activity = captured as SplashActivity
                val selectedLanguageCode =
                    fragmentResult?.getString("ARG_KEY_SELECTED_LANGUAGE_CODE")
                val sdkPreferences = LanguageSdkPreferences.Companion
                // A chosen code is written to four places: the app preferences, the language
                // repository settings, the login SDK preferences under ARG_KEY_SELECTED_LANGUAGE,
                // and the identify preferences. A null code skips all four writes but still goes
                // on to navigation.
                if (selectedLanguageCode != null) {
                    val sharePref = ((activity.appPreferences as i_2<*>).value as AppPreferences).sharePref
                    val editor = sharePref.edit()
                    editor.putString("language_code", selectedLanguageCode)
                    editor.apply()

                    val settings = ((activity.languageRepository as i_2<*>).value as LanguageRepository).settings
                    // The language repository's delegated languageCode property stores the code.
                    settings.languageCode = selectedLanguageCode

                    sdkPreferences.getInstance().prefs.edit()
                        .putString("ARG_KEY_SELECTED_LANGUAGE", selectedLanguageCode).apply()

                    val identifySharePref =
                        ((SdkIdentifyProvider.sdkIdentifyModule.identifyPreferences as i_2<*>).value as IdentifyPreferences).sharePref
                    val identifyEditor = identifySharePref.edit()
                    identifyEditor.putString("language_code", selectedLanguageCode)
                    identifyEditor.apply()
                }

                // When b1 is true for AuthenEnableKey, the user goes to LoginActivity instead of
                // MainActivity if there is no stored Google account or if
                // ARG_KEY_TRACKED_INFO_PERSONAL is unset (default false).
                if (RemoteConfigHolder.config.b1(AuthenEnableKey)) {
                    val storage = ld.i_2.Q(activity)
                    // Reads the stored account while holding the storage object's lock.
                    val googleAcc = synchronized(storage) {
                        storage.c as GoogleSignInAccount?
                    }
                    if (googleAcc == null ||
                        !sdkPreferences.getInstance().prefs.getBoolean("ARG_KEY_TRACKED_INFO_PERSONAL", false)
                    ) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.putExtra("KEY_OPEN_LOGIN_FROM_SETTING", "FROM_SPLASH")
                        intent.putExtra("OPEN_FROM_SCREEN", activity.openFromScreen)
                        activity.startActivity(intent)
                        activity.finish()
                        // Returning here skips the analytics event and the MainActivity launch
                        // below, so exactly one activity is started before finish().
                        return Unit
                    }
                }
                AnalyticsLogger.log("source" to "splash")
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("OPEN_FROM_SCREEN", activity.openFromScreen)
                activity.startActivity(intent)
                activity.finish()
                Unit
            }

            else -> {
                // kotlinx's flow context check: app/settings/FlowContextCheck.kt, out of the build (coroutine internals).
                throw IllegalArgumentException("DefinitionLambda kind $kind")
            }
        }
    }
}
