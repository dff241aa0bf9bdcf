package com.elrino.billing.model

/** The paywall's design system, as the bundled JSON gives it (app.ads.util.AdUtils.loadPayWallSystemLocal): its colours by name. */
class VslPayWallSystem(val colors: Map<String, String>? = null)
