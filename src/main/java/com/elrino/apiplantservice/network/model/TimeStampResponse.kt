package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of GET /timestamp: the server time is in data.timestamp; data may be absent, which the
 * caller counts as a failure.
 */
@Keep
data class TimeStampResponse(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: DataTimeStamp? = null
)
