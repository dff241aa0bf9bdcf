/*
 * Pushes the language code into a producer channel each time the languageCode key changes in the
 * watched preferences.
 */
package app.language3

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class LanguageChangeListener(
    val emitter: ProducerScope<String>,
    val reader: FunctionDispatcher,
    val preferences: SharedPreferences,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "languageCode") {
            // Re-reads from the held preferences instead of the callback argument, with en-US when
            // no value is stored.
            emitter.trySend(reader(preferences, "languageCode", "en-US"))
        }
    }
}
