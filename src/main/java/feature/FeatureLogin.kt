package feature

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.user.UserInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import loginanalytics.ObjectAdd
import prefs.LoginPrefs
import vsl.VslLogin

/**
 * Google sign-in for the login screen: the sign-in options, the answer of the sign-in activity,
 * Firebase sign-in with the Google credential, skip and sign-out. The signed-in user goes to
 * LoginPrefs (known users are found there by e-mail).
 */
object FeatureLogin {
    /** The account of the last successful sign-in in this process. */
    var account: GoogleSignInAccount? = null
        private set

    fun buildGoogleSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(VslLogin.splashConfig?.serverClientId ?: "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()

    /**
     * Reads the account from the sign-in result [data], signs in to Firebase with its id token and
     * stores the user as logged in. Returns null on success, else the exception that stopped it
     * (a cancelled or failed sign-in, a Firebase refusal).
     */
    fun handleSignInSuccessResult(data: Intent?): Exception? {
        return try {
            val signedIn = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            val credential = GoogleAuthProvider.getCredential(signedIn.idToken, null)
            // The Firebase answer comes at once (it is complete when returned).
            val firebase = FirebaseAuth.getInstance().signInWithCredential(credential)
            if (!firebase.isSuccessful) throw firebase.exception ?: IllegalStateException("Firebase sign-in failed")
            account = signedIn
            storeUser(signedIn)
            null
        } catch (e: Exception) {
            e
        }
    }

    private fun storeUser(signedIn: GoogleSignInAccount) {
        val store = LoginPrefs.getInstance()
        val email = signedIn.email
        val known = email?.let { store.findUser(it) }
        val user = known ?: UserInfo(signedIn.photoUrl?.toString(), signedIn.displayName, email)
        store.saveUser(user, email)
        store.setLoggedIn(true)
        ObjectAdd.logEvent(if (known != null) "login" else "signup", mapOf("email" to email.toString()))
    }

    /** Skip: nobody signs in; the app's main screen opens and login closes. */
    fun handleSkipLogin(activity: Activity) {
        LoginPrefs.getInstance().setLoggedIn(false)
        VslLogin.onNavigate?.invoke(activity, activity.intent.getStringExtra("KEY_OPEN_LOGIN_FROM_SETTING"))
        activity.finish()
    }

    fun firebaseSignOut() {
        FirebaseAuth.getInstance().signOut()
    }

    /** Signs any Google session out, then runs [onDone]. */
    fun signOutGoogle(context: Context, onDone: () -> Unit) {
        GoogleSignIn.getClient(context, buildGoogleSignInOptions()).signOut()
            .addOnCompleteListener { onDone() }
    }
}
