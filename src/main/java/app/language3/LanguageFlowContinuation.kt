/*
 * Producer body for a channel-backed flow: it attaches a LanguageChangeListener, sends any stored
 * code, then suspends until the channel closes and detaches the listener.
 */
package app.language3

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Emits the stored language code, then every change to it until the flow is closed
class LanguageFlowContinuation(
    val preferences: SharedPreferences,
    val reader: FunctionDispatcher,
) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) {
        val listener =
            LanguageChangeListener(scope, reader, preferences)
        // Registering before the first read means a change made meanwhile still reaches the
        // channel.
        preferences.registerOnSharedPreferenceChangeListener(
            listener
        )
        // With the key absent nothing is sent up front, so no en-US default is emitted here.
        if (preferences.contains("languageCode")) {
            scope.send(reader(preferences, "languageCode", "en-US"))
        }
        // The lambda keeps the listener strongly referenced, which SharedPreferences itself does
        // not.
        scope.awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(
                listener
            )
        }
    }
}
