/*
 * Exposes the language code as a delegated property over a private per-package preferences file,
 * defaulting to en.
 */
package app.language3

import android.content.Context
import app.language3.PreferenceDelegate as PreferenceFactory

class LanguagePreferences(context: Context) {

    val preferencesName = "${context.applicationContext.packageName}_pref"
    val pref by lazy { context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE) }

    /**
     * The bound reference pref.edit() is evaluated at construction, so the lazy pref opens
     * immediately.
     */
    var languageCode: String by PreferenceFactory(
        null,
        { key: String, default: String -> pref.getString(key, default) ?: default },
        "en",
        pref.edit()::putString,
    )
}
