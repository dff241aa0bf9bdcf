/*
 * Selected package id and type: the buy action uses purchase() for type 1 and the subscription
 * flow for type 2.
 */
package billing

data class PackageState(
    val packageId: String,
    val type: Int
)
