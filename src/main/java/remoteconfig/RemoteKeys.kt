package remoteconfig

import app.billing.config.BillingTimingKey

/** The billing route key the full-screen native screen reads (where the paywall shows). */
object RemoteKeys {
    val FLOW = BillingTimingKey
}
