// Stand-in name: the shrunk build's QueryPurchasesParams.Builder (a the product type, c() builds), handed on to Play Billing.
package D3

import com.android.billingclient.api.QueryPurchasesParams

class a {
    @JvmField var a: String? = null

    fun c(): QueryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(a!!).build()
}
