/*
 * Keeps the given ChatbotPreferences and calls RemoteConfig.getInstance() once at construction,
 * discarding the result.
 */
package app.rewardads

import remoteconfig.RemoteConfig as RemoteConfigSource
import app.settings.ChatbotPreferences

class ConfigHolder(sharePref: ChatbotPreferences) {

    init {
        RemoteConfigSource.getInstance()
    }

    val sharedPref: ChatbotPreferences = sharePref


}
