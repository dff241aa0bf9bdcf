package com.elrino.billing.model

/**
 * The paywall's config, as the remote "config_vsl" JSON (or the bundled one) gives it
 * (app.ads.util.AdUtils.loadPayWallConfig): the product id and trial offer id of each period.
 */
class VslPayWallConfig(val packages: Packages = Packages())

class Packages(
    val weekly: Weekly = Weekly(),
    val monthly: Monthly = Monthly(),
    val quarterly: Quarterly = Quarterly(),
    val yearly: Yearly = Yearly(),
    val lifetime: Lifetime = Lifetime(),
)

class Weekly(val idPackage: String? = null, val trialId: String? = null)

class Monthly(val idPackage: String? = null, val trialId: String? = null)

class Quarterly(val idPackage: String? = null, val trialId: String? = null)

class Yearly(val idPackage: String? = null, val trialId: String? = null)

class Lifetime(val idPackage: String? = null, val trialId: String? = null)
