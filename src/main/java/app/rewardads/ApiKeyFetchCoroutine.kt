/*
 * Reads the "apikey" string from Firebase Remote Config and writes it into chatbotStore through a
 * PreferencesEdit that wraps SaveLanguageAction. fetch suspends until updateData returns.
 */
package app.rewardads

import app.datastore.PreferencesEdit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource
import app.settings.ChatbotPreferences
import app.settings.ChatbotPreferences.Companion.chatbotStore
import app.settings.SaveLanguageAction

class ApiKeyFetchCoroutine(
    private val sharedPref: ChatbotPreferences,
    private val remoteConfig: RemoteConfigSource
) {

    suspend fun fetch() {
        val key = remoteConfig.getString("apikey")
        sharedPref.context.chatbotStore.updateData(PreferencesEdit(SaveLanguageAction(key)))
        return
    }
}
