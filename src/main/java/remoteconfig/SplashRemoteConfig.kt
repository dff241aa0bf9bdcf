package remoteconfig

import app.billing.config.BillingTimingKey
import app.billing.config.RemoteConfigPrefs

/**
 * The splash full-screen native's names (app.firstopen.language.ClickHandler kind 28, its Next) for
 * the billing remote values and the billing timing key: the one holder, RemoteConfigPrefs.content.
 */
object SplashRemoteConfig {
    val config: RemoteConfigPrefs get() = RemoteConfigPrefs.content
}

object SplashKeys {
    val billingTiming = BillingTimingKey
}
