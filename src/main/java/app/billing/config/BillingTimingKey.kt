package app.billing.config

/**
 * Where the first-open flow opens the billing screen: the remote value lists the routes
 * ("splash_inter", "inter_lfo", "after_inter_old"); the default, empty, opens it nowhere.
 */
object BillingTimingKey : StringRemoteKey("billing_timing", "")
