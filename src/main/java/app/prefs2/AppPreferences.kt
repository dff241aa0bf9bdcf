package app.prefs2

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    /**
     * Uses the application context, and the file name is the package name plus "_pref".
     */
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            context.applicationContext.packageName + "_pref",
            Context.MODE_PRIVATE
        )

    /** The same preferences under the names the splash and its language hand-off use. */
    val sharedPreferences: SharedPreferences get() = preferences
    val sharePref: SharedPreferences get() = preferences
}
