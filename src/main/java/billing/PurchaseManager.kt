package billing

import app.billing2.BillingManager

/**
 * The premium check callers read as PurchaseManager.getInstance().isPurchased, and the paywall's
 * price reads: hand on to BillingManager, whose owned purchases decide it (none unless the store
 * reports one, so unpaid) and whose product details hold the prices.
 */
class PurchaseManager private constructor() {
    val isPurchased: Boolean
        get() = BillingManager.getInstance().isPurchased()

    /** A product's price in micros, by its purchase type (BillingManager.getPriceMicros). */
    fun getPrice(type: Int, productId: String): Double = BillingManager.getInstance().getPriceMicros(type, productId)

    /** A product's currency code, by its purchase type (BillingManager.getCurrency). */
    fun getCurrency(type: Int, productId: String): String = BillingManager.getInstance().getCurrency(type, productId)

    companion object {
        private val instance = PurchaseManager()

        @JvmStatic
        fun getInstance(): PurchaseManager = instance
    }
}
