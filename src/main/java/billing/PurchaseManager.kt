package billing

import app.billing2.BillingManager

/**
 * The premium check callers read as PurchaseManager.getInstance().isPurchased: hands on to
 * BillingManager, whose owned purchases decide it (none under the billing stand-in, so unpaid).
 */
class PurchaseManager private constructor() {
    val isPurchased: Boolean
        get() = BillingManager.getInstance().isPurchased()

    companion object {
        private val instance = PurchaseManager()

        @JvmStatic
        fun getInstance(): PurchaseManager = instance
    }
}
