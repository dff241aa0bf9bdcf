package com.elrino.billing.model

/** A tool of the tools screen: whether it is a feature, and where its tap leads. */
data class VslToolConfig(val isFeature: Boolean? = null, val toolDirection: String? = null)
