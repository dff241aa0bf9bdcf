// Stand-in names: Play Billing's purchases-updated listener and product entry under the recovered build's names
// (BillingOutcome is BillingResult; PurchasesListener takes the purchases as the library hands them; ProductEntry a
// product of a details query with its type). Plain stand-ins.
package app.billing

typealias BillingOutcome = com.android.billingclient.api.BillingResult

interface PurchasesListener {
    fun onPurchasesUpdated(g: BillingOutcome, list: List<*>?)
}

class ProductEntry(@JvmField val productId: String, @JvmField val productType: String)
