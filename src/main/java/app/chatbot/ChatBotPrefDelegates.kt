package app.chatbot

import android.content.SharedPreferences
import app.language3.PreferenceDelegate

/**
 * A string kept in [prefs] under the property's name, "" while unset: what ChatBotPrefs'
 * delegates are (the one-argument PreferenceFactory.stringPreference of the chat_bot_pref file).
 */
fun stringPreference(prefs: SharedPreferences): PreferenceDelegate<String> =
    PreferenceDelegate(null, { key, default -> prefs.getString(key, default) ?: default }, "", { key, value -> prefs.edit().putString(key, value) })

/** Property-style names the repositories read (chatBotPrefs.refreshToken2). */
val ChatBotPrefs.refreshToken2: String get() = getRefreshToken2()
val ChatBotPrefs.accessToken2: String get() = getAccessToken2()
