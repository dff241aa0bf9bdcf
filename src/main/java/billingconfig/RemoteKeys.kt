package billingconfig

import app.billing.config.BillingTimingKey

/** The billing remote keys the first-open screens read. */
object RemoteKeys {
    /** Where the paywall shows in the first-open flow (e.g. "after_onboarding"). */
    val VSL_PLACEMENTS = BillingTimingKey
    val FLOW = BillingTimingKey
}
