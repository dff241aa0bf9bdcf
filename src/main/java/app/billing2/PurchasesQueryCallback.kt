package app.billing2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The answer to the billing listener's owned-purchases query (kind 0: in-app products, 1:
 * subscriptions): each purchased item is recorded on the manager as the purchase flow records it,
 * so a purchase made before (another install, an earlier run) is restored, and the premium flag the
 * ad gates read follows.
 */
class PurchasesQueryCallback(@JvmField val manager: BillingManager, @JvmField val kind: Int) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != 0) return
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.products.isEmpty()) continue
            val record = AdSessionRecord(purchase.products, purchase.purchaseToken)
            if (kind == 0) {
                manager.addOrReplaceInApp(record, purchase.products[0])
            } else {
                manager.addOrReplaceSub(record, purchase.products[0])
            }
        }
        manager.isAcknowledging = manager.isPurchased()
    }
}
