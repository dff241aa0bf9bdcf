package com.elrino.billing.model

/** The paywall's design system, as the bundled JSON gives it (app.ads.util.AdUtils.loadPayWallSystemLocal). */
class VslPayWallSystem
