package storage

import android.content.SharedPreferences

/** The "in_app_update_prefs" file of the in-app update flow, opened on first use. */
object UpdatePrefs {
    @JvmStatic
    var sharedPreferences: SharedPreferences? = null

    /** The in-app update config's name for [sharedPreferences]. */
    var preferences: SharedPreferences?
        get() = sharedPreferences
        set(value) { sharedPreferences = value }
}
