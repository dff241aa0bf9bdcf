// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (com.google.android.recaptcha, not served): the action a
// token is asked for, here only handed along.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")

        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmStatic
        fun custom(action: String): RecaptchaAction = RecaptchaAction(action)
    }
}
