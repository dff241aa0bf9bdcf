package app.settings

import ads.splash.appPreferences
import ads.splash.languageRepository
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.identify.IdentifySdk
import app.prefs2.AppPreferences
import app.settings2.LanguagePrefs
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import prefs.LoginPrefs
import remoteconfig.RemoteConfigHolder
import tracking.AnalyticsLogger

/**
 * The splash's hand-off at the end of the first-open flow: DefinitionLambda's kind 5, the one role
 * of that merged lambda class the splash sets (DefinitionLambda stays out for its other kinds: the
 * database definition and the flow-context check need classes still out of the build). Called with
 * the finishing screen and its result extras: a chosen language (ARG_KEY_SELECTED_LANGUAGE_CODE) is
 * kept in the app, language, first-open and identify preferences; then login opens when
 * authen_enable is on and there is no signed-in account with tracked personal info, else the main
 * screen. The splash finishes either way.
 */
class SplashHandOff(private val captured: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val fragmentResult = p1 as Bundle?
        val activity = captured as SplashActivity
        val selectedLanguageCode = fragmentResult?.getString("ARG_KEY_SELECTED_LANGUAGE_CODE")
        val sdkPreferences = LoginPrefs.Companion
        if (selectedLanguageCode != null) {
            val sharePref: SharedPreferences = (activity.appPreferences.value as AppPreferences).sharePref
            sharePref.edit().putString("language_code", selectedLanguageCode).apply()
            (activity.languageRepository.value as LanguagePrefs).settings.languageCode = selectedLanguageCode
            sdkPreferences.getInstance().prefs.edit().putString("ARG_KEY_SELECTED_LANGUAGE", selectedLanguageCode).apply()
            IdentifySdk.sdkIdentifyModule.identifyPreferences.value.sharePref.edit()
                .putString("language_code", selectedLanguageCode).apply()
        }

        if (RemoteConfigHolder.config.b1(app.settings3.AuthenEnableKey.instance)) {
            val storage = ld.i_2.Q(activity)
            val googleAcc = synchronized(storage) { storage.c }
            if (googleAcc == null ||
                !sdkPreferences.getInstance().prefs.getBoolean("ARG_KEY_TRACKED_INFO_PERSONAL", false)
            ) {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("KEY_OPEN_LOGIN_FROM_SETTING", "FROM_SPLASH")
                intent.putExtra("OPEN_FROM_SCREEN", activity.openFromScreen)
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }
        }
        AnalyticsLogger.log("source" to "splash")
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("OPEN_FROM_SCREEN", activity.openFromScreen)
        activity.startActivity(intent)
        activity.finish()
        return Unit
    }
}
