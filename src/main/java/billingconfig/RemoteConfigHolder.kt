package billingconfig

import app.billing.config.RemoteConfigPrefs

/**
 * The onboarding's name for the billing remote values: the one holder, RemoteConfigPrefs.content
 * (the billing file the splash's SplashActivity and the full-screen native read as well).
 */
object RemoteConfigHolder {
    fun getPrefs(): RemoteConfigPrefs = RemoteConfigPrefs.content
}
