package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The first-open flow's settings (one preferences file): which flow the next launch follows
 * (language screen first, onboarding first, or the old flow straight to the app) and the language
 * the flow shows. Its context is set once at startup (App); until then reads fail.
 */
open class AdConfig {

    fun preferences(): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The language screen comes first until a language was chosen. */
    fun isLanguageFlow(): Boolean = preferences().getBoolean(KEY_SHOW_LANGUAGE, true)

    /** Onboarding follows once the language is set, until it was seen. */
    fun isOnboardingFlow(): Boolean = !isLanguageFlow() && preferences().getBoolean(KEY_SHOW_ONBOARDING, true)

    /** Neither first-open screen is due: the splash goes on to the app. */
    fun isOldFlow(): Boolean = !isLanguageFlow() && !isOnboardingFlow()

    fun setLanguage(code: String) {
        preferences().edit().putString(KEY_LANGUAGE_CODE, code).apply()
    }

    fun getLanguageCode(): String? = preferences().getString(KEY_LANGUAGE_CODE, null)

    /** The first-open template config these screens are built from. */
    fun getVslConfig(): app.onboarding2.VslTemplate4Config = app.onboarding2.ConfigDebugLogger.getConfig()

    /** The splash's names: the same preferences; a language is still to be chosen; onboarding still to be seen. */
    fun sharedPreferences(): SharedPreferences = preferences()

    fun isFirstOpenLanguage(): Boolean = isLanguageFlow()

    fun isShowOnboarding(): Boolean = preferences().getBoolean(KEY_SHOW_ONBOARDING, true)

    /** The JSON writer the splash stores the system config with. */
    val gson: com.google.gson.Gson by lazy { com.google.gson.Gson() }

    companion object {
        const val PREFERENCES_NAME = "first_open_prefs"
        const val KEY_SHOW_LANGUAGE = "ARG_KEY_SHOW_LANGUAGE"
        const val KEY_SHOW_ONBOARDING = "ARG_KEY_SHOW_ONBOARDING"
        const val KEY_LANGUAGE_CODE = "languageCode"

        lateinit var context: Context
    }
}
