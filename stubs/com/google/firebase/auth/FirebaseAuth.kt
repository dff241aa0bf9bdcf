// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): signs in locally with the
// Google credential it is given, answering as the service would; no network.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.idToken
            ?: return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "No id token"))
        val user = FirebaseUser("uid-" + token.hashCode().toUInt().toString(16))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    /** The reCAPTCHA config holder (the library's obfuscated field j): none, there is no reCAPTCHA service here. */
    @JvmField
    var j: authconfig.RecaptchaConfigHolder? = null

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

open class AuthCredential(val provider: String, val idToken: String?, val accessToken: String?)

class AuthResult(val user: FirebaseUser?)

class FirebaseUser(val uid: String)

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken, accessToken)
}
