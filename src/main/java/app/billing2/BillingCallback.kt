/*
 * Dispatches billing outcomes (error, success, cancel) by kind. Kind 0 fans each event out, first
 * to the manager's own callback and then to every registered listener. The other kind only logs
 * errors and cancels. On the first success for a screen, it parses the purchase JSON, logs two
 * analytics events carrying the order ID and a split token, notifies the BillingConfig listener
 * with the activity's billingSource, and finishes the activity. A target that doesn't match the
 * kind makes the `as` cast throw ClassCastException.
 */
package app.billing2

import analytics.EventLogger
import android.util.Log
import billing.PackageState
import billing.VslBillingViewModel
import com.elrino.billing.model.TransactionDetail
import com.elrino.billing.ui.VslBillingActivity
import com.google.gson.Gson
import billingconfig.BillingConfig as BillingListenerHolder

/**
 * kind 0 forwards every event to a [BillingManager]; any other kind reports to a [VslBillingActivity].
 */
class BillingCallback(@JvmField val target: Any, @JvmField val kind: Int) {

    fun onError(message: String) {
        when (kind) {
            0 -> {
                val manager = target as BillingManager
                // The manager's single callback is called before the listener set, so it always
                // hears an event first.
                manager.callback?.onError(message)
                for (listener in manager.listeners) {
                    listener.onError(message)
                }
            }
            else -> {
                val text = "Error: $message"
                // Nothing reaches the activity for errors; the message is only written to the log.
                Log.e("VslBilling_Paying", "e: $text", null)
            }
        }
    }

    fun onSuccess(productId: String?, purchaseJson: String?) {
        when (kind) {
            0 -> {
                val manager = target as BillingManager
                manager.callback?.onSuccess(productId, purchaseJson)
                for (listener in manager.listeners) {
                    listener.onSuccess(productId, purchaseJson)
                }
            }
            else -> {
                val activity = target as VslBillingActivity
                // viewCount is read here only for the debug log and is read again below for the
                // event.
                val viewCount = activity.viewCount
                Log.i("VslBilling_Debug_Paying", "Success in $activity - count view $viewCount")
                // Only the first success is handled for this screen
                if (!activity.isPurchaseHandled) {
                    activity.isPurchaseHandled = true
                    Log.i("VslBilling_Paying", "Success")
                    val json = purchaseJson ?: ""
                    // A malformed payload throws, the exception is swallowed, and detail becomes
                    // null, so the events below still fire with placeholder values.
                    val detail: TransactionDetail? =
                        try {
                            Gson().fromJson(json, TransactionDetail::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    val orderId: String
                    var purchaseToken: String
                    if (detail != null) {
                        orderId = detail.orderId
                        purchaseToken = detail.purchaseToken
                    } else {
                        // "EMPTY" keeps both event parameters non-empty when the purchase JSON
                        // can't be read.
                        purchaseToken = "EMPTY"
                        orderId = "EMPTY"
                    }
                    // Reading viewModelLazy.value creates the view model if it doesn't exist yet;
                    // packageId comes from the current package state snapshot.
                    val packageId = (activity.viewModelLazy.value as VslBillingViewModel).packageStateFlow.value.packageId
                    // The token is split because an event parameter holds at most 100 characters
                    val tokenPart1: String
                    val tokenPart2: String
                    // With a 150-character token, part 1 is characters 0 to 99 and part 2 is the
                    // remaining 50. A token of exactly 100 characters stays whole, and part 2 is
                    // "EMPTY".
                    if (purchaseToken.length > 100) {
                        tokenPart1 = purchaseToken.substring(0, 100)
                        tokenPart2 = purchaseToken.substring(100)
                    } else {
                        tokenPart1 = purchaseToken
                        tokenPart2 = "EMPTY"
                    }
                    val convertNumber = activity.viewCount
                    var eventTokenPart2 = "EMPTY"
                    // Produces the same two halves as above, cutting purchaseToken down to its
                    // first 100 characters for the first event.
                    if (purchaseToken.length > 100) {
                        val head = purchaseToken.substring(0, 100)
                        eventTokenPart2 = purchaseToken.substring(100)
                        purchaseToken = head
                    }
                    // convert_number records how many views the screen counted before the purchase
                    // succeeded.
                    EventLogger.logEvent(
                        "iap_successfull",
                        mapOf(
                            "convert_number" to convertNumber,
                            "package_id" to packageId,
                            "purchase_order_id" to orderId,
                            "purchase_token_part_1" to purchaseToken,
                            "purchase_token_part_2" to eventTokenPart2
                        )
                    )
                    EventLogger.logEvent(
                        "confirm_purchased_with_google",
                        mapOf(
                            "purchase_order_id" to orderId,
                            "purchase_token_part_1" to tokenPart1,
                            "purchase_token_part_2" to tokenPart2,
                            "purchase_package_id" to packageId
                        )
                    )
                    // When no listener is registered, the purchase is only logged and the screen
                    // still closes.
                    val purchaseListener = BillingListenerHolder.listener
                    if (purchaseListener != null) {
                        purchaseListener.onPurchaseSuccess(activity.billingSource)
                    }
                    // The isPurchaseHandled flag set above keeps a repeated success from logging
                    // or finishing twice.
                    activity.finish()
                }
            }
        }
    }

    fun onCancel() {
        when (kind) {
            0 -> {
                val manager = target as BillingManager
                manager.callback?.onCancel()
                for (listener in manager.listeners) {
                    listener.onCancel()
                }
            }
            else -> {
                // Cancels on this kind are only logged; the activity stays open.
                Log.i("VslBilling_Paying", "Cancel Paying")
            }
        }
    }
}
