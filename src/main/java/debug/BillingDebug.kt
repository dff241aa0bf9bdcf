package debug

/**
 * Debug switches of the billing screens. The test purchase sheet is off unless a test turns it on.
 */
object BillingDebug {
    @JvmField
    var isPurchaseTest: Boolean = false
}
