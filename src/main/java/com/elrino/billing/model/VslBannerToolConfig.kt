package com.elrino.billing.model

/** The banner of the tools screen: whether it is a feature, and where its tap leads. */
data class VslBannerToolConfig(val isFeature: Boolean? = null, val bannerDirection: String? = null)
