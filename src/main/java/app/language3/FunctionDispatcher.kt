/*
 * Reads a string preference, falling back to the given default whenever the stored lookup yields
 * null.
 */
package app.language3

import android.content.SharedPreferences

class FunctionDispatcher : (SharedPreferences, String, String) -> String {
    override fun invoke(
        preferences: SharedPreferences,
        key: String,
        defaultValue: String
    ): String {
        return preferences.getString(key, defaultValue) ?: defaultValue
    }
}
