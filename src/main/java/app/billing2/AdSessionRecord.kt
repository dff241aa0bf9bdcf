package app.billing2

/**
 * One owned purchase as the billing client reported it: the product ids it covers and its token.
 */
class AdSessionRecord(
    @JvmField val productId: List<String>,
    @JvmField val purchaseToken: String = "",
)
