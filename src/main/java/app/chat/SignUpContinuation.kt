/*
 * Signs the user up with the auth API unless both tokens are already stored, sending a refer id
 * and the username as applicationCode, then saving the returned tokens.
 */
package app.chat

import app.api.AuthApi
import app.chatbot.ChatBotPrefs
import auth.SignUpInformation
import java.util.UUID
import java.util.concurrent.CancellationException

internal suspend fun ChatBotCredentialRepository.signUp(
    username: String
): Boolean {
    try {
        if (!(credentialStore.value as ChatBotPrefs?)?.getAccessToken2().isNullOrEmpty() &&
            !(credentialStore.value as ChatBotPrefs?)?.getRefreshToken2().isNullOrEmpty()
        ) {
            return true
        }
        val creds = credentialStore.value as ChatBotPrefs?
        val referId = creds?.getReferId()?.takeIf { s -> s.length > 0 } ?: run {
            val newReferId = UUID.randomUUID().toString()
            creds?.setReferId(newReferId)
            newReferId
        }
        val signupInfo = SignUpInformation(referId = referId, applicationCode = username)
        val api = authApi.value as AuthApi? ?: return false
        val response = api.signUp(signupInfo) ?: return false
        return saveTokens(response)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        android.util.Log.e("ChatBotCredentialRepository", "Sign up failed: ${e.message}")
        return false
    }
}
