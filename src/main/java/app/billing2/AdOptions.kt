package app.billing2

/**
 * One product the paywall offers: its store id, its type (1 and 3 one-time, 2 subscription) and
 * the base plan to buy for a subscription (null: the product's last offer).
 */
class AdOptions(
    @JvmField val id: String,
    @JvmField val type: Int,
    @JvmField val basePlanId: String? = null,
) {
    val productId: String get() = id
}
