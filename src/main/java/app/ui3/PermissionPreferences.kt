package app.ui3

import android.content.Context
import android.content.SharedPreferences

/**
 * The permission-request flags (KEY_REQUEST_CAMERA and the like) in the "preferencesManager" file.
 */
class PermissionPreferences(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("preferencesManager", Context.MODE_PRIVATE)
    val preferencesManager: SharedPreferences get() = preferences
}
