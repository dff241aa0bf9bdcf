package app.chatbot

import android.content.SharedPreferences
import app.settings.PreferenceFactory
import com.elrino.elvomex.App

class ChatBotPrefs(context: App) : ChatBotStorage {
    /**
     * Each delegate below reads this value while the object is built, so the file opens during
     * construction rather than on first getter call.
     */
    private val sharedPreferences by lazy(ChatBotProvider(context, 0))
    /**
     * All four values are stored in the same chat_bot_pref file.
     */
    private val accessToken: String by PreferenceFactory.stringPreference(PreferenceFactory(sharedPreferences as SharedPreferences, 1))
    private val conversationId: String by PreferenceFactory.stringPreference(PreferenceFactory(sharedPreferences as SharedPreferences, 1))
    private val referId: String by PreferenceFactory.stringPreference(PreferenceFactory(sharedPreferences as SharedPreferences, 1))
    private val refreshToken: String by PreferenceFactory.stringPreference(PreferenceFactory(sharedPreferences as SharedPreferences, 1))

    fun getRefreshToken2(): String = this.refreshToken

    fun getAccessToken2(): String = this.accessToken

    fun getConversationId2(): String = this.conversationId

}
