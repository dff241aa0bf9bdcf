package playbilling

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/** The Play billing client the splash connects, with the manager's purchase listener. */
fun PlayBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
    BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()

fun PlayBillingClient(context: Context): BillingClient = BillingClient.newBuilder(context).enablePendingPurchases().build()

/** One product of a product-details query: its id and type ("inapp" or "subs"). */
class ProductBuilder {
    var productId: String = ""
    var productType: String = ""

    fun build(): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
}
