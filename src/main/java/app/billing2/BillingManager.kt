/*
 * Holds Play Billing state as a lazily created shared instance. It keeps product ID lists, cached
 * ProductDetails keyed by product ID, owned purchase records split into in-app and subscription
 * lists, and a set of BillingCallback listeners. Price and currency lookups pick the in-app or
 * subscription map through isInAppType. purchase launches the Play billing flow, or a test sheet
 * when BillingDebug.isPurchaseTest is set. It reports failures through defaultCallback, a kind-0
 * BillingCallback that forwards to callback and then to every listener.
 */
package app.billing2

import android.app.Activity
import android.util.Log
import android.util.TypedValue
import callbacks.ManagerCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.common.collect.ImmutableList
import debug.BillingDebug
import listeners.PurchaseListener
import app.wrapper.TargetHolder
import com.android.billingclient.api.PurchasesUpdatedListener
import sheet.DialogSheetCallback
import java.util.concurrent.CopyOnWriteArraySet

class BillingManager {
    @JvmField
    var inAppProductIds: ArrayList<Any>? = null
    @JvmField
    var subsProductIds: ArrayList<Any>? = null
    @JvmField
    var callback: BillingCallback? = null
    @JvmField
    var purchaseListener: PurchaseListener? = null
    @JvmField
    var billingClient: BillingClient? = null
    @JvmField
    var inAppProductDetails: ArrayList<Any>? = null
    @JvmField
    var subsProductDetails: ArrayList<Any>? = null
    @JvmField
    var isReady: Boolean = false
    @JvmField
    var pendingPurchaseType: Int = 0
    @JvmField
    var purchaseItems: MutableList<AdOptions> = ArrayList<AdOptions>()

    /**
     * A copy-on-write set lets dispatch iterate a snapshot while listeners are added or removed.
     * BillingCallback keeps identity equality, so the same instance is stored once.
     */
    @JvmField
    val listeners = CopyOnWriteArraySet<BillingCallback>()
    @JvmField
    val defaultCallback: BillingCallback = BillingCallback(this, 0)
    @JvmField
    var isConnected: Boolean = false
    /**
     * Filled elsewhere and read by getCurrency, getPriceMicros and purchase; a missing key makes
     * those return "", 0.0 or a not-found message.
     */
    @JvmField
    val inAppDetailsById = HashMap<String, ProductDetails>()
    @JvmField
    val subsDetailsById = HashMap<String, ProductDetails>()
    @JvmField
    var pendingProductId: String = ""
    @JvmField
    var isAcknowledging: Boolean = false
    @JvmField
    var isFirstPurchase: Boolean = false
    @JvmField
    var isQuerying: Boolean = false
    /**
     * Any record here makes isPurchased return true, regardless of the in-app list.
     */
    @JvmField
    val ownerIdSubs = ArrayList<AdSessionRecord>()
    @JvmField
    val ownerIdInApp = ArrayList<AdSessionRecord>()
    @JvmField
    var isInitialized: Boolean = false
    /**
     * A new TargetHolder wraps this manager for every update delivered by the billing client.
     */
    @JvmField
    val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases -> TargetHolder(this).onPurchasesUpdated(result, purchases) }
    @JvmField
    val billingStateListener = ManagerCallback(this, 12)

    /**
     * Replaces the first record whose product ID list contains productId; the replacement goes to
     * the end of the list, not into the old position. Returning right after the remove stops the
     * loop from advancing over the modified list.
     */
    fun addOrReplaceInApp(record: AdSessionRecord, productId: String) {
        val owned = ownerIdInApp
        for (existing in owned) {
            if (existing.productId.contains(productId)) {
                owned.remove(existing)
                owned.add(record)
                return
            }
        }
        owned.add(record)
    }

    fun addOrReplaceSub(record: AdSessionRecord, productId: String) {
        val owned = ownerIdSubs
        for (existing in owned) {
            if (existing.productId.contains(productId)) {
                owned.remove(existing)
                owned.add(record)
                return
            }
        }
        owned.add(record)
    }

    /**
     * Example: no subscription records, one in-app record listing "a", and purchaseItems holding
     * ("a", type 1) gives true; if "a" had type 3, the result would be false.
     */
    fun isPurchased(): Boolean {
        val noSubs = ownerIdSubs.isEmpty()
        var ownsInApp = false
        if (!ownerIdInApp.isEmpty()) {
            // Only items of type 1 count as owned in-app products here
            val inAppIds = purchaseItems.filter { it.type == 1 }.map { it.id }
            ownsInApp = ownerIdInApp.any { record -> record.productId.any { inAppIds.contains(it) } }
        }
        // Equivalent to !noSubs || ownsInApp.
        return if (noSubs && !ownsInApp) false else true
    }

    /**
     * Returns "" for an unknown ID. The `!!` throws when the cached details lack the offer block
     * for the chosen type.
     */
    fun getCurrency(type: Int, productId: String): String {
        val details = (if (isInAppType(type)) inAppDetailsById else subsDetailsById)[productId] ?: return ""
        if (isInAppType(type)) {
            return details.oneTimePurchaseOfferDetails!!.priceCurrencyCode
        }
        val offers = details.subscriptionOfferDetails!!
        // Subscriptions always use the last pricing phase of the last offer; getPriceSub and
        // getPriceMicros make the same choice.
        val phases = offers[offers.size - 1].pricingPhases.pricingPhaseList
        return phases[phases.size - 1].priceCurrencyCode
    }

    fun getPriceSub(productId: String): String {
        val details = subsDetailsById[productId] ?: return ""
        val offers = details.subscriptionOfferDetails!!
        val phases = offers[offers.size - 1].pricingPhases.pricingPhaseList
        Log.e("PurchaseEG", "getPriceSub: " + phases[phases.size - 1].formattedPrice)
        return phases[phases.size - 1].formattedPrice
    }

    fun getPriceMicros(type: Int, productId: String): Double {
        val details = (if (isInAppType(type)) inAppDetailsById else subsDetailsById)[productId] ?: return 0.0
        if (isInAppType(type)) {
            // Values are in micros, so 4,990,000 means 4.99 in the currency from getCurrency.
            return details.oneTimePurchaseOfferDetails!!.priceAmountMicros.toDouble()
        }
        val offers = details.subscriptionOfferDetails!!
        val phases = offers[offers.size - 1].pricingPhases.pricingPhaseList
        return phases[phases.size - 1].priceAmountMicros.toDouble()
    }

    /**
     * Returns a status message. "" covers the init error, test mode and any unlisted response
     * code; only codes 1, 2, 3 and 6 also call defaultCallback.onError.
     */
    fun purchase(activity: Activity, productId: String): String {
        val listener = defaultCallback
        if (inAppProductDetails == null) {
            listener.onError("Billing error init")
            return ""
        }
        // Only the in-app map is consulted, so a subscription ID reaches the "Not found" return.
        val productDetails = inAppDetailsById[productId]
        if (BillingDebug.isPurchaseTest) {
            // Shows a local purchase sheet instead of launching the Play billing flow
            val value = TypedValue()
            val theme = if (activity.theme.resolveAttribute(2130968724, value, true)) value.resourceId else 2132017807
            val dialog = TestPurchaseDialog(activity, theme)
            dialog.sheetCancelable = true
            dialog.sheetCanceledOnTouchOutside = true
            dialog.sheetCallback = DialogSheetCallback(dialog)
            dialog.delegate.requestWindowFeature(1)
            dialog.edgeToEdgeEnabled = dialog.context.theme.obtainStyledAttributes(intArrayOf(2130969099)).getBoolean(0, false)
            dialog.edgeToEdgeEnabled = dialog.context.theme.obtainStyledAttributes(intArrayOf(2130969099)).getBoolean(0, false)
            dialog.productDetails = productDetails
            dialog.purchaseType = 1
            dialog.purchaseCallback = listener
            dialog.show()
            return ""
        }
        if (productDetails == null) {
            return "Not found item with id: " + productId
        }
        Log.d("PurchaseEG", "purchase: $productDetails")
        pendingProductId = productId
        // Defaults to 1 (in-app) when the ID isn't in purchaseItems.
        var type = 1
        for (item in purchaseItems) {
            if (item.id == productId) {
                type = item.type
                break
            }
        }
        pendingPurchaseType = type
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(ImmutableList.of(productDetailsParams))
            .build()
        // Code 0 only means the flow was launched; the purchase result arrives later through
        // purchasesUpdatedListener. The `!!` throws if billingClient was never set.
        when (billingClient!!.launchBillingFlow(activity, billingFlowParams).responseCode) {
            -3 -> return "Timeout"
            -2 -> return "Error processing request."
            -1 -> return "Play Store service is not connected now"
            0 -> return "Subscribed Successfully"
            1 -> {
                listener.onError("Request Canceled")
                return "Request Canceled"
            }
            2 -> {
                listener.onError("Network error.")
                return "Network Connection down"
            }
            3 -> {
                listener.onError("Billing not supported for type of request")
                return "Billing not supported for type of request"
            }
            4 -> return "Item not available"
            6 -> {
                listener.onError("Error completing request")
                return "Error completing request"
            }
            7 -> return "Selected item is already owned"
            else -> return ""
        }
    }

    /** The splash's billing-ready listener while it waits (ads.splash.awaitAdLoad). */
    var productInfo: Any? = null

    companion object {
        @JvmField
        var instance: BillingManager? = null

        // Types 1 and 3 are one-time (in-app) products
        @JvmStatic
        fun isInAppType(type: Int): Boolean {
            // Example: type 3 is treated as in-app, so getPriceMicros reads
            // oneTimePurchaseOfferDetails for it.
            return type == 1 || type == 3
        }

        // Any other type (2) is a subscription
        @JvmStatic
        fun isSubscriptionType(type: Int): Boolean = !isInAppType(type)

        @JvmStatic
        fun getInstance(): BillingManager {
            // Created on first call and reused afterwards, so every caller shares the listener set
            // and caches.
            if (instance == null) {
                instance = BillingManager()
            }
            return instance!!
        }
    }
}
