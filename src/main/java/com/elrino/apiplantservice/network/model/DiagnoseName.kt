/*
 * Pairs a common name with a science name, both nullable and defaulting to null.
 */
package com.elrino.apiplantservice.network.model

import Xf.b
import androidx.annotation.Keep

@Keep
data class DiagnoseName(
    @b("common_name") val commonName: String? = null,
    @b("science_name") val scienceName: String? = null
)
