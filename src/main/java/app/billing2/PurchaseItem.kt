package app.billing2

/** The splash's name for a paywall product (AdOptions): id, trial offer id (empty when none) and type. */
typealias PurchaseItem = AdOptions

fun PurchaseItem(id: String, trialId: String, type: Int): AdOptions = AdOptions(id, type, trialId.ifEmpty { null })
