package app.data

import android.content.SharedPreferences
import prefs.LoginPrefs

/**
 * App-wide holder the base activities read before their resources load: the shared preferences
 * (named after the package) that keep ARG_KEY_SELECTED_LANGUAGE among the login keys.
 */
class AppContainer private constructor() {
    val prefs: SharedPreferences get() = LoginPrefs.getInstance().prefs

    companion object {
        private val instance = AppContainer()

        @JvmStatic
        fun get(): AppContainer = instance
    }
}
