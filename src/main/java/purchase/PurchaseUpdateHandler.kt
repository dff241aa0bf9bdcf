package purchase

import app.billing2.AdSessionRecord
import app.billing2.BillingManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Receives the purchases the billing client reports after a purchase flow. Only purchased items
 * (state 1) are recorded; code 1 is a cancel, any other failure an error.
 */
class PurchaseUpdateHandler(@JvmField val manager: BillingManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val callback = manager.defaultCallback
        when (result.responseCode) {
            0 -> {
                val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (bought.isEmpty()) {
                    callback.onError("No purchase")
                    return
                }
                for (p in bought) {
                    val record = AdSessionRecord(p.products, p.purchaseToken)
                    if (BillingManager.isInAppType(manager.pendingPurchaseType)) {
                        manager.addOrReplaceInApp(record, manager.pendingProductId)
                    } else {
                        manager.addOrReplaceSub(record, manager.pendingProductId)
                    }
                    // The manager's premium flag, which the ad gates read (app.wrapper.TargetHolder: subscribed = isPurchased()).
                    manager.isAcknowledging = manager.isPurchased()
                    callback.onSuccess(manager.pendingProductId, p.originalJson)
                }
            }
            1 -> callback.onCancel()
            else -> callback.onError(result.debugMessage)
        }
    }
}
