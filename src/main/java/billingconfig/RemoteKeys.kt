package billingconfig

import app.billing.config.BillingTimingKey

/**
 * The first-open screens' names for the billing timing key (where the paywall shows, e.g.
 * "after_onboarding"): the onboarding reads it as VSL_PLACEMENTS, the full-screen native as FLOW,
 * the splash as RemoteKey; all are BillingTimingKey.
 */
object RemoteKeys {
    val VSL_PLACEMENTS = BillingTimingKey
    val FLOW = BillingTimingKey
}
