// Stand-in names: the shrunk build's androidx.datastore MutablePreferences (b) and its set(key, value) (d).
package S2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias b = MutablePreferences

fun <T> MutablePreferences.d(key: Preferences.Key<T>, value: T) = set(key, value)
