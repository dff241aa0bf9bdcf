package com.elrino.billing.model

/**
 * The paywall's config, as the remote "config_vsl" JSON (or the bundled one) gives it
 * (app.ads.util.AdUtils.loadPayWallConfig): the product id and trial offer id of each period; the background picture
 * (image.link) and the names of its background and overlay colours in the design system.
 */
class VslPayWallConfig(
    val packages: Packages = Packages(),
    val image: PayWallImage? = null,
    val backgroundColor: String? = null,
    val backgroundOverlay: String? = null,
) {
    /** The design system's colour (a "#AARRGGBB" text) of the background's overlay; null when either lacks it. */
    fun getBackgroundOverlay(system: VslPayWallSystem): String? = backgroundOverlay?.let { system.colors?.get(it) }

    /** The design system's colour of the background under the offer; null when either lacks it. */
    fun getBackgroundColor(system: VslPayWallSystem): String? = backgroundColor?.let { system.colors?.get(it) }
}

/** The paywall's background picture. */
class PayWallImage(val link: String? = null)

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
