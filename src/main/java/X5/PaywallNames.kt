package X5

/** The paywall's view model and its actions under the names DialogContent's paywall kind gives them. */
typealias i_2 = billing.VslBillingViewModel
typealias c_2 = billing.BillingActionLambda
