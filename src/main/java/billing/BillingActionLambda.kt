/*
 * Runs one of five paywall actions on the billing activity, chosen by actionId: close, buy the
 * selected package, finish, or open the privacy or terms link. The buy action reads the package
 * from the activity's VslBillingViewModel and logs a click event. It then either calls
 * BillingManager.purchase for type 1 or builds a Play Billing subscription flow for type 2. Both
 * purchase paths end by writing a PurchaseState into the view model's purchaseStateFlow, holding
 * the result message and isContinueClick true, retrying until j accepts it.
 */
package billing

import analytics.EventLogger as AnalyticsClient
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import debug.BillingDebug
import billingconfig.BillingConfig
import com.elrino.billing.ui.VslBillingActivity
import com.android.billingclient.api.BillingFlowParams
import com.google.common.collect.ImmutableList
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as AdInstance
import com.android.billingclient.api.ProductDetails as PhotoViewHolder
import app.billing2.BillingManager
import app.billing2.AdOptions as PurchaseItem
import uj.*

class BillingActionLambda(
    val activity: VslBillingActivity,
    val actionId: Int,
) : Function0<Unit> {
    // Ids 0 to 3 each have their own branch, and every id above 3 opens the terms link.
    override fun invoke() {
        when (this.actionId) {
            // Close notifies the listener with onClose, while id 2 uses onFinish; both finish the
            // activity even when no listener is set.
            0 -> {
                val activity = this.activity
                val listener = BillingConfig.listener
                if (listener != null) {
                    listener.onClose(activity.billingType)
                }
                activity.finish()
            }

            1 -> {
                val activity = this.activity
                val e = activity.convertNumber
                val source = activity.source()
                val billingViewModel = activity.viewModelLazy.value as VslBillingViewModel
                val packageId = billingViewModel.packageStateFlow.value.packageId
                // The click event is logged before the package type is checked, so it fires even
                // when the type is neither 1 nor 2.
                AnalyticsClient.logEvent(
                    "iap_btn_click", mapOf(
                        "convert_number" to e, "package_id" to packageId,
                        "source" to source
                    )
                )
                val value = activity.viewModelLazy.value as VslBillingViewModel
                val packageStateFlow = value.packageStateFlow
                val type = packageStateFlow.value.type
                val internalAtomicValue = value.purchaseStateFlow
                // Types other than 1 and 2 purchase nothing and leave purchaseStateFlow unchanged.
                if (type == 1) {
                    val messageResult =
                        BillingManager.getInstance().purchase(activity, packageStateFlow.value.packageId)
                    // Reads the current state and calls j until it returns true; the new value
                    // does not depend on the old one, so each retry offers the same PurchaseState.
                    while (true) {
                        val current = internalAtomicValue.value
                        if (internalAtomicValue.j(current, PurchaseState(messageResult, true))) {
                            break
                        }
                    }
                } else if (type == 2) {
                    val billingManager = BillingManager.getInstance()
                    val productId = packageStateFlow.value.packageId
                    val list = billingManager.subsProductDetails
                    val defaultCallback = billingManager.defaultCallback
                    var message = ""
                    // Without loaded subscription details the error callback fires and message
                    // stays empty, yet that empty result is still written below.
                    if (list == null) {
                        defaultCallback.onError("Billing error init")
                    } else if (BillingDebug.isPurchaseTest) {
                        billingManager.purchase(activity, "android.test.purchased")
                        message = "Billing test"
                    } else {
                        // An id missing from subsDetailsById yields "Product ID invalid" without
                        // contacting the billing client.
                        val details = billingManager.subsDetailsById.get(productId) as PhotoViewHolder?
                        if (details == null) {
                            message = "Product ID invalid"
                        } else {
                            val offers = details.subscriptionOfferDetails
                            if (offers != null && !offers.isEmpty()) {
                                // Base plan configured for this product, if any
                                var basePlanId: String? = null
                                // The first configured item whose productId matches supplies the
                                // base plan; if none matches, basePlanId stays null.
                                val iterator = billingManager.purchaseItems.iterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next() as PurchaseItem
                                    if (item.productId.equals(productId)) {
                                        basePlanId = item.basePlanId
                                        break
                                    }
                                }
                                // Takes the first offer whose basePlanId equals the configured
                                // one. For example, with offers for "monthly" then "yearly" and
                                // "yearly" configured, the second offer's token is used. With no
                                // configured item, basePlanId is null, equals never matches, and
                                // the last offer is used below.
                                var offerToken = ""
                                val it = offers.iterator()
                                while (it.hasNext()) {
                                    val ad = it.next() as AdInstance
                                    val adBasePlanId = ad.basePlanId
                                    if (adBasePlanId != null && adBasePlanId.equals(basePlanId)) {
                                        offerToken = ad.offerToken
                                        break
                                    }
                                }
                                // Fall back to the last offer when no base plan matches
                                if (offerToken.isEmpty()) {
                                    offerToken = (offers[offers.size - 1] as AdInstance).offerToken
                                }
                                Log.d("PurchaseEG", "subscribe: offerToken: $offerToken")
                                // The product id and type 2 are stored on the manager before the
                                // flow launches.
                                billingManager.pendingProductId = productId
                                billingManager.pendingPurchaseType = 2
                                // The Play Billing builders: product details with the chosen offer, in a flow of one product.
                                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details).setOfferToken(offerToken).build()
                                val billingParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(ImmutableList.of(productParams)).build()
                                // Maps the launch response code to a message. Codes 1, 2, 3 and 6
                                // also report through defaultCallback.onError, and codes not
                                // listed leave the message empty.
                                when (billingManager.billingClient!!.launchBillingFlow(activity, billingParams).responseCode) {
                                    -3 -> message = "Timeout"
                                    -2 -> message =
                                        "Error processing request."

                                    -1 -> message =
                                        "Play Store service is not connected now"

                                    0 -> message = "Subscribed Successfully"
                                    1 -> {
                                        message = "Request Canceled"
                                        defaultCallback.onError("Request Canceled")
                                    }

                                    2 -> {
                                        defaultCallback.onError("Network error.")
                                        message =
                                            "Network Connection down"
                                    }

                                    3 -> {
                                        message =
                                            "Billing not supported for type of request"
                                        defaultCallback.onError("Billing not supported for type of request")
                                    }

                                    4 -> message =
                                        "Item not available"

                                    6 -> {
                                        message =
                                            "Error completing request"
                                        defaultCallback.onError("Error completing request")
                                    }

                                    7 -> message =
                                        "Selected item is already owned"

                                    else -> {}
                                }
                            } else {
                                message = "Can't found offer for this subscription!"
                            }
                        }
                    }
                    // Every type 2 path reaches this point, including the error and test paths, so
                    // a result is always published with isContinueClick true.
                    while (true) {
                        val current = internalAtomicValue.value
                        if (internalAtomicValue.j(current, PurchaseState(message, true))) {
                            break
                        }
                    }
                }
            }

            // Finish works the same way as close but calls onFinish on the listener.
            2 -> {
                val activity = this.activity
                val listener = BillingConfig.listener
                if (listener != null) {
                    listener.onFinish(activity.billingType)
                }
                activity.finish()
            }

            // Opens the privacy policy URL in any app that handles VIEW; when none exists, a short
            // toast appears instead.
            3 -> {
                val link = BillingConfig.privacyPolicyUrl
                try {
                    this.activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this.activity, "Cannot find any application to open it !", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // Every remaining id opens the terms URL the same way, with the same toast
                // fallback.
                val link = BillingConfig.termsUrl
                try {
                    this.activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this.activity, "Cannot find any application to open it !", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
