package storage

import android.content.SharedPreferences

/** The "in_app_update_prefs" file of the in-app update flow, opened on first use. */
object UpdatePrefs {
    @JvmStatic
    var sharedPreferences: SharedPreferences? = null
}
