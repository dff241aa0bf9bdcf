/*
 * Keeps the chatbot's access token, refresh token, conversation id and refer id as strings in the
 * chat_bot_pref SharedPreferences. Each property is delegated to stringPreference, so every read
 * and write goes through the preferences. The getters and store methods are thin wrappers, and
 * JvmName gives Java callers distinct names.
 */
package app.chatbot

import android.content.SharedPreferences
import com.elrino.elvomex.App

class ChatBotPrefs(context: App) : ChatBotStorage {
    /**
     * Typed as Any because ChatBotProvider returns Any. Kind 0 opens the SharedPreferences, and
     * the delegate setup below casts it, which forces the lazy value during construction.
     */
    private val sharedPreferences by lazy(ChatBotProvider(context, 0))
    private var accessToken: String by stringPreference(sharedPreferences as SharedPreferences)
    private var conversationId: String by stringPreference(sharedPreferences as SharedPreferences)
    private var referId: String by stringPreference(sharedPreferences as SharedPreferences)
    private var refreshToken: String by stringPreference(sharedPreferences as SharedPreferences)

    fun getRefreshToken2(): String = this.refreshToken

    fun getAccessToken2(): String = this.accessToken

    fun getConversationId2(): String = this.conversationId

    @JvmName("storeRefreshToken")
    fun setRefreshToken(value: String) { this.refreshToken = value }

    @JvmName("storeAccessToken")
    fun setAccessToken(value: String) { this.accessToken = value }

    @JvmName("storeConversationId")
    fun setConversationId(value: String) { this.conversationId = value }

    @JvmName("readReferId")
    fun getReferId(): String = this.referId

    @JvmName("storeReferId")
    fun setReferId(value: String) { this.referId = value }

    companion object {
        /** The chatbot's store held by the provider registry; null before the registry exists. */
        @JvmStatic
        fun getInstance(): ChatBotPrefs? = app.state.providers.ProviderRegistry.instance?.prefs?.value
    }
}
