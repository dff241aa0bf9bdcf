package O3

import app.billing2.BillingManager
import app.dispatch3.TaggedDispatcher
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * A shrunk merged callback. Kind 11: the billing listener's in-app product details, which the
 * manager keeps by product id. Kind 5 is the callback a Retrofit call adapter enqueues its call with
 * ([target] the adapted call); nothing of its body is in the recovered code.
 */
class r_2(@JvmField val target: Any?, @JvmField val kind: Int) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        if (kind != 11 || result.responseCode != 0) return
        val manager = (target as TaggedDispatcher).target as BillingManager
        manager.inAppProductDetails = ArrayList<Any>(details)
        for (productDetails in details) manager.inAppDetailsById[productDetails.productId] = productDetails
    }
}
