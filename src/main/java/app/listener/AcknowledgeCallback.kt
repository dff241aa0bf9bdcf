/*
 * Receives the billing client's answer to a purchase acknowledgement and writes only its response
 * code to the debug log, under the PurchaseEG tag.
 */
package app.listener

import android.util.Log
import app.billing2.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** Kind 5: the acknowledge answer for a purchase (TargetHolder.onPurchasesUpdated); only logged. */
class AcknowledgeCallback(
    @JvmField val kind: Int,
    @JvmField val manager: BillingManager,
    @JvmField val purchase: Purchase,
) : AcknowledgePurchaseResponseListener {
    /**
     * Nothing else follows, whatever the response code.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        Log.d("PurchaseEG", "onAcknowledgePurchaseResponse: " + result.responseCode)
    }
}
