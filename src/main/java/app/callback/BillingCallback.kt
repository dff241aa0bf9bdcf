package app.callback

import app.billing2.BillingManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kind 8: the consume answer for a consumable purchase (TargetHolder.onPurchasesUpdated). A consumed purchase is
 * reported once to the manager's callback, as a non-consumable one is right away.
 */
class BillingCallback(
    @JvmField val manager: BillingManager,
    @JvmField val reported: AtomicBoolean,
    @JvmField val purchase: Purchase,
    @JvmField val kind: Int,
) : ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        if (result.responseCode == 0 && reported.compareAndSet(false, true)) {
            manager.defaultCallback.onSuccess(purchase.orderId, purchase.originalJson)
        }
    }
}
