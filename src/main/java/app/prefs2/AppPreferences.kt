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

}
