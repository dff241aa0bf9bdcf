/*
 * Describes a diagnosed plant disease, mapping snake_case JSON keys such as disease_reason onto
 * camelCase properties. Every property is nullable.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlantDisease(
    @SerializedName("diagnose_name")
    val diagnoseName: DiagnoseName? = null,
    @SerializedName("signal")
    val signal: String? = null,
    @SerializedName("disease_reason")
    val diseaseReason: String? = null,
    @SerializedName("cure")
    val cure: String? = null,
)
