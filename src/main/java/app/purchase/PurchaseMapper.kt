package app.purchase

import app.billing2.AdSessionRecord
import com.android.billingclient.api.Purchase

/** A purchase the billing client reported, as the manager records it: its product ids and token. */
object PurchaseMapper {
    @JvmStatic
    fun map(purchase: Purchase): AdSessionRecord = AdSessionRecord(purchase.products, purchase.purchaseToken)
}
