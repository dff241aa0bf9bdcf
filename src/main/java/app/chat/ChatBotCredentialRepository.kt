/*
 * Writes sign-in tokens from an auth response into lazily resolved credential storage and reports
 * whether both are stored; the sign-up and refresh extensions call saveTokens.
 */
package app.chat

import app.chatbot.ChatBotPrefs
import auth.ChatToken
import app.domain.CacheStore

class ChatBotCredentialRepository : CacheStore {
    val credentialStore: Lazy<Any?> = lazy(StateProvider.CREDENTIALS)
    val authApi: Lazy<Any?> = lazy(StateProvider.AUTH_API)

    // Stores the non-blank tokens of the response; true when both tokens are now present.
    fun saveTokens(response: ChatToken): Boolean {
        val refresh = response.data?.token?.refreshToken
        if (!refresh.isNullOrBlank()) {
            (credentialStore.value as ChatBotPrefs?)?.setRefreshToken(refresh)
        }
        val access = response.data?.token?.accessToken
        if (!access.isNullOrBlank()) {
            (credentialStore.value as ChatBotPrefs?)?.setAccessToken(access)
        }
        // Checks storage rather than the response, so tokens kept from earlier calls count even if
        // this response lacked them.
        return !(credentialStore.value as ChatBotPrefs?)?.getRefreshToken2().isNullOrEmpty() &&
               !(credentialStore.value as ChatBotPrefs?)?.getAccessToken2().isNullOrEmpty()
    }

}
