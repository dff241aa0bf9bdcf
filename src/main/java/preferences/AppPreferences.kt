package preferences

import android.app.Application
import android.content.SharedPreferences

/**
 * The app's preferences file (the one app.prefs2.AppPreferences opens: package name + "_pref"),
 * for screens that read it before they have a context of their own (the saved language_code).
 */
class AppPreferences {
    val sharedPreferences: SharedPreferences =
        app.prefs2.AppPreferences(currentApplication()).preferences

    private companion object {
        fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Application
    }
}
