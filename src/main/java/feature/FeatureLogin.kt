package feature

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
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
     * keeps the account in [account] for the sign-in routing (login.ui.signInCoroutine, which stores the
     * user). Returns null on success, else the exception that stopped it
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
            null
        } catch (e: Exception) {
            e
        }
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
