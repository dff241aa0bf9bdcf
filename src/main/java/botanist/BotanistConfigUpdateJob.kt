package botanist

import app.rewardads.ApiKeyFetchCoroutine
import app.settings.ChatbotPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job the chat destination (app.navigation.ComposableDestination kind 0) launches once the last remote-config
 * fetch succeeded: its body is ApiKeyFetchCoroutine's, which writes the remote "apikey" into the chatbot store.
 */
class BotanistConfigUpdateJob(
    private val preferences: ChatbotPreferences,
    private val remoteConfig: FirebaseRemoteConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiKeyFetchCoroutine(preferences, remoteConfig).fetch()
    }
}
