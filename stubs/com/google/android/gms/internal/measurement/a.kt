// Stand-in name: a shrunk holder of static helpers merged into the measurement package; s writes one
// boolean preference (edit, putBoolean, apply). The name argument is the preferences' log tag.
package com.google.android.gms.internal.measurement

import android.content.SharedPreferences

object a {
    @JvmStatic
    fun s(preferences: SharedPreferences, name: String, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
