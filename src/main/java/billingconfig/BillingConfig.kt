package billingconfig

/**
 * Settings of the paywall screen given by the app: the listener told when it closes, finishes or
 * sells, and the links of its policy and terms texts.
 */
object BillingConfig {
    @JvmField
    var listener: BillingListener? = null

    @JvmField
    var privacyPolicyUrl: String = ""

    @JvmField
    var termsUrl: String = ""
}

interface BillingListener {
    fun onClose(billingType: Int)
    fun onFinish(billingType: Int)
    fun onPurchaseSuccess(source: String)
}
