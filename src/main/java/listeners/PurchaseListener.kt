package listeners

/**
 * Told of the outcome of a purchase flow started through the BillingManager.
 */
interface PurchaseListener {
    fun onPurchaseSuccess(productId: String?)
    fun onPurchaseFailed(message: String)
}
