/*
 * Declares two suspending POST calls that trade sign-up details or a refresh token for a
 * ChatToken, which may be null.
 */
package app.api

import auth.ChatToken
import auth.RefreshToken
import auth.SignUpInformation

import retrofit2.http.Body as a
import retrofit2.http.POST as o_2

interface AuthApi {

    @o_2("/api/v1/auth/sign-up")
    suspend fun signUp(@a information: SignUpInformation): ChatToken?;

    @o_2("/api/v1/auth/refresh")
    suspend fun refreshToken(@a refreshToken: RefreshToken): ChatToken?;
}
