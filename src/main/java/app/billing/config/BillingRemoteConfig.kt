package app.billing.config

/** The billing remote values (the fixed billing file importRemoteConfig fills). */
object BillingRemoteConfig : RemoteConfigPrefs() {
    override fun getPreferencesName(): String = "vsl_billing_remote_config"
}
