package app.chatbot

import app.settings.PreferenceFactory

/**
 * Kind 0 reads and any other kind writes, so a write returns Unit instead of a string.
 */
class SharedPrefFunction(private val prefsHolder: PreferenceFactory, private val kind: Int) : (String, String) -> Any {
    override fun invoke(key: String, value: String): Any = when (kind) {
        // Reads the string stored under key, with value as its default
        0 -> prefsHolder.prefs.getString(key, value)!!
        // Stores value under key
        else -> prefsHolder.prefs.edit().putString(key, value).apply()
    }
}
