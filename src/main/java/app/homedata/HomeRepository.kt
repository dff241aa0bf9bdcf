package app.homedata

import android.content.SharedPreferences
import app.prefs2.AppPreferences

/**
 * The home screen's source of feature flags: the app preferences (the show_*_feature keys and the
 * home native-ad keys).
 */
class HomeRepository(private val appPreferences: AppPreferences) {
    val sharedPreferences: SharedPreferences
        get() = appPreferences.preferences
}
