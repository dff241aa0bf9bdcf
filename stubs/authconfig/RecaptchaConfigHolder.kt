// Stand-in for firebase-auth's reCAPTCHA config holder (an obfuscated class of the unserved firebase-auth, read
// as FirebaseAuth.j): its config under a lock and verifyRecaptcha, which fetches a token for an action. There is
// no reCAPTCHA service here: the auth stand-in holds none, and a verification fails.
package authconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaConfigHolder {
    val lock = Any()

    /** The project's reCAPTCHA config (firebase_auth_api.zzagt), null until fetched. */
    var config: Any? = null

    fun verifyRecaptcha(email: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forException(UnsupportedOperationException("reCAPTCHA is not available"))
}
