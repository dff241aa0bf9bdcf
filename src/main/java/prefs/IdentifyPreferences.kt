package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The identify feature's stored settings: feature switches (show_identify_feature,
 * show_scanforcare_feature, show_diagnose_feature), language_code, can_request_photo_permission
 * and the free-generation count. A missing key reads as the caller's default.
 */
class IdentifyPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("identify_preferences", Context.MODE_PRIVATE)

    /** The same preferences under the name the free-count writers use. */
    val sharePref: SharedPreferences get() = sharedPreferences

    /** The same preferences under the camera's name (feature switches). */
    val preferences: SharedPreferences get() = sharedPreferences
}
