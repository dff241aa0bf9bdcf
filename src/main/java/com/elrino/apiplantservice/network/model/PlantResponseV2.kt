/*
 * Wraps a list of PlantDataV2 records with a message, status code and timestamp.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name exactly.
 */
@Keep
data class PlantResponseV2(

    @field:SerializedName("data") val data: List<PlantDataV2>,

    @field:SerializedName("message") val message: String,

    @field:SerializedName("statusCode") val statusCode: Int,

    @field:SerializedName("timestamp") val timestamp: Long,
)
