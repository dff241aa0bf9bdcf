package Mf

import app.billing2.BillingManager
import app.dispatch3.TaggedDispatcher
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The billing listener's product-details query under its shrunk name, in its two roles: made from
 * a product list ([y5.c_2]) it is the query's [params]; made over the billing listener it is the
 * listener of the subscriptions' details, which the manager keeps by product id (what the paywall
 * reads its prices from).
 */
class c_2 : ProductDetailsResponseListener {
    val params: QueryProductDetailsParams?
    private val listener: TaggedDispatcher?

    constructor(products: y5.c_2) {
        @Suppress("UNCHECKED_CAST")
        params = QueryProductDetailsParams.newBuilder()
            .setProductList(products.build() as List<QueryProductDetailsParams.Product>)
            .build()
        listener = null
    }

    constructor(listener: TaggedDispatcher) {
        params = null
        this.listener = listener
    }

    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        if (result.responseCode != 0) return
        val manager = listener!!.target as BillingManager
        manager.subsProductDetails = ArrayList<Any>(details)
        for (productDetails in details) manager.subsDetailsById[productDetails.productId] = productDetails
    }
}
