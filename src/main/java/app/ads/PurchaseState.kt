package app.ads

/** forceShowInterstitial's name for the premium check (getInstance().isPurchased). */
typealias PurchaseState = billing.PurchaseManager
