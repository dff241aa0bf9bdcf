/*
 * Describes one scheduled action with its notification texts, a repeat value and a time-of-day
 * value.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * When JSON keys are absent, the defaults give an empty action, no messages and zeros.
 */
@Keep
data class Schedule constructor(

    @field:SerializedName("action") val action: String = "",

    @field:SerializedName("notification_messages") val notificationMessages: List<String> = emptyList(),

    @field:SerializedName("repeat") val repeat: Int = 0,

    @field:SerializedName("time_of_day") val timeOfDay: Int = 0
)
