/*
 * Opens the app-private SharedPreferences file named after the package name plus "_pref", through
 * the application context.
 */
package app.storage.prefs

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    val preferences: SharedPreferences

    init {
        preferences = context.applicationContext.getSharedPreferences(context.applicationContext.packageName +"_pref", Context.MODE_PRIVATE)
    }
}
