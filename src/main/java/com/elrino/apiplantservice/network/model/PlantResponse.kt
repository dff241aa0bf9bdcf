/*
 * Wraps a list of plant data with a message, status code and timestamp.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep

@Keep
data class PlantResponse constructor(

    val data: List<PlantData>,

    val message: String,

    val statusCode: Int,

    val timestamp: Long
)
