package remoteconfig

/** The full-screen native screen's name for the billing keys (FLOW: the billing timing). */
typealias RemoteKeys = billingconfig.RemoteKeys
