// Stand-in for firebase-auth's continuation that sends a request with the reCAPTCHA token it is handed (an
// obfuscated merged class of the unserved firebase-auth; kind 13 is that case): a token task that succeeded goes
// on to caller.requestWithToken, a failed one passes its failure on.
package recaptcha

import app.apk.signing.ApkSignatureVerifier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaContinuation(@Suppress("unused") private val kind: Int, @Suppress("unused") private val flag: Boolean) :
    Continuation<Any?, Task<Any?>> {
    var caller: ApkSignatureVerifier? = null

    override fun then(task: Task<Any?>): Task<Any?> =
        if (task.isSuccessful) caller!!.requestWithToken(task.result as String?)
        else Tasks.forException(task.exception ?: IllegalStateException("reCAPTCHA token failed"))
}
