package botanist

import app.rewardads.ApiKeyFetchCoroutine
import app.settings.ChatbotPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The job the chat destination (app.navigation.ComposableDestination kind 0) launches once the last remote-config
 * fetch succeeded, in its compiled form (scope, continuation): its body is ApiKeyFetchCoroutine's, which writes the
 * remote "apikey" into the chatbot store.
 */
class BotanistConfigUpdateJob(
    private val preferences: ChatbotPreferences,
    private val remoteConfig: FirebaseRemoteConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { ApiKeyFetchCoroutine(preferences, remoteConfig).fetch() }.startCoroutineUninterceptedOrReturn(completion)
}
