// Stand-in name: firebase-auth's reCAPTCHA config fetch failure under the recovered build's name. Plain stand-in.
package app.recaptcha

class RecaptchaConfigException(message: String?) : Exception(message)
