package callbacks

import app.billing2.BillingManager
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Connection listener of the billing client; kind 12 is the manager's own state listener.
 * A finished setup with code 0 marks the manager connected and ready; a lost service clears both.
 */
class ManagerCallback(@JvmField val manager: BillingManager, @JvmField val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        val ok = result.responseCode == 0
        manager.isConnected = ok
        manager.isReady = ok
        manager.isInitialized = true
    }

    override fun onBillingServiceDisconnected() {
        manager.isConnected = false
        manager.isReady = false
    }
}
