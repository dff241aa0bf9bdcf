package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * DataStore's preferences edit as a data update: the stored preferences are copied, [transform]
 * (a compiled suspend lambda over the mutable copy) changes the copy, and the copy is stored.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun PreferencesEdit(transform: Function2<Any?, Any?, Any?>): suspend (Preferences) -> Preferences = { preferences ->
    val mutable = preferences.toMutablePreferences()
    (transform as suspend (MutablePreferences) -> Unit).invoke(mutable)
    mutable
}
