package app.state.providers

import android.content.Context
import app.api.AuthApi
import app.api.BotChatApi
import app.chatbot.ChatBotPrefs
import app.chatbot.ChatBotProvider
import com.elrino.elvomex.App
import org.koin.core.context.GlobalContext

/**
 * What the chatbot's repositories resolve through StateProvider: the auth API (sign up, refresh),
 * the chatbot's credential store and the chatbot API. The chatbot API sends the stored access
 * token with each call.
 */
class ProviderRegistry(app: App) {
    @Suppress("UNCHECKED_CAST")
    val prefs: Lazy<ChatBotPrefs> = lazy { ChatBotProvider(app, 1).invoke() as ChatBotPrefs }

    val authApi: Lazy<AuthApi> = lazy {
        retrofit2.Retrofit.Builder()
            .baseUrl(System.getProperty("plant.api.base.url") ?: BotChatApi.BASE_URL)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
            .create(AuthApi::class.java)
    }

    val botChatApi: Lazy<BotChatApi> = lazy { BotChatApi.create() }

    init {
        // Every chatbot client (BotChatApi.create) sends the access token stored here.
        BotChatApi.accessTokenProvider = { prefs.value.getAccessToken2().ifEmpty { null } }
    }

    companion object {
        @Volatile
        private var registry: ProviderRegistry? = null

        /**
         * Built on first use from the application Koin was started with; null before that (so
         * every chatbot call then does nothing).
         */
        @JvmStatic
        val instance: ProviderRegistry?
            get() {
                registry?.let { return it }
                val app = GlobalContext.getOrNull()?.getOrNull<Context>() as? App ?: return null
                return synchronized(this) { registry ?: ProviderRegistry(app).also { registry = it } }
            }

        /** Sets up the registry for [app] (the chatbot's start); later calls keep the first one. */
        @JvmStatic
        fun init(app: App): ProviderRegistry =
            synchronized(this) { registry ?: ProviderRegistry(app).also { registry = it } }

        /** Forgets the registry (tests start each application afresh). */
        @JvmStatic
        fun reset() { registry = null }
    }
}
