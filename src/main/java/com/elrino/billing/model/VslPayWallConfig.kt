package com.elrino.billing.model

/**
 * The paywall's config, as the remote "config_vsl" JSON (or the bundled one) gives it
 * (app.ads.util.AdUtils.loadPayWallConfig): the product id and trial offer id of each period.
 */
class VslPayWallConfig(val packages: Packages = Packages())

class Packages(
    val weekly: PaywallPackage = PaywallPackage(),
    val monthly: PaywallPackage = PaywallPackage(),
    val quarterly: PaywallPackage = PaywallPackage(),
    val yearly: PaywallPackage = PaywallPackage(),
    val lifetime: PaywallPackage = PaywallPackage(),
)

class PaywallPackage(val idPackage: String? = null, val trialId: String? = null)
