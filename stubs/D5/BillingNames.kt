// Stand-in names: the shrunk build's Play Billing types and members, handed on to the real library (billing 7):
// c_2 the client (b = queryProductDetailsAsync, c = queryPurchasesAsync), d_2 the state listener, g_2 a result
// (a = responseCode), s_2 a product of a details query (a = its product id).
package D5

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

typealias c_2 = BillingClient?
typealias d_2 = BillingClientStateListener
typealias g_2 = BillingResult
typealias s_2 = QueryProductDetailsParams.Product

val BillingResult.a: Int get() = responseCode

val QueryProductDetailsParams.Product.a: String get() = zza()

fun BillingClient?.c(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
    this!!.queryPurchasesAsync(params, listener)

fun BillingClient?.b(params: Mf.c_2, listener: ProductDetailsResponseListener) =
    this!!.queryProductDetailsAsync(params.params!!, listener)
