package prefutil

import android.content.SharedPreferences
import app.settings.PreferenceFactory

/** Makes the preference factory over the given preferences. */
object PreferenceFactories {
    @JvmStatic
    fun create(sharedPreferences: SharedPreferences): PreferenceFactory = PreferenceFactory(sharedPreferences, 0)
}
