/*
 * Exchanges a refresh token for new tokens through the auth API and stores them, returning false
 * on an empty input, a missing access token or any exception except cancellation.
 */
package app.chat

import app.api.AuthApi
import auth.RefreshToken
import java.util.concurrent.CancellationException

internal suspend fun ChatBotCredentialRepository.refreshTokenWith(refreshToken: String?): Boolean {
    try {
        if (refreshToken.isNullOrEmpty()) {
            android.util.Log.e("ChatBotCredentialRepository", "Refresh token is empty")
            return false
        }
        val api = authApi.value as AuthApi?
        val response = api?.refreshToken(RefreshToken(refreshToken))
        val accessToken = response?.data?.token?.accessToken
        // Only the access token is required here; a missing refresh token leaves the stored one,
        // which saveTokens still counts.
        if (response == null || accessToken.isNullOrEmpty()) {
            android.util.Log.e("ChatBotCredentialRepository", "Refresh token failed: Access token is null")
            return false
        }
        return saveTokens(response)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        android.util.Log.e("ChatBotCredentialRepository", "Refresh token failed: ${e.message}")
        return false
    }
}
