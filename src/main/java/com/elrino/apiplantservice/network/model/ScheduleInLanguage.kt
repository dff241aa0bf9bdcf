/*
 * Groups schedule lists by language code, one list per language, for Gson to fill from JSON.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty list, so Kotlin emits a no-argument constructor and a
 * missing language stays empty rather than null.
 */
@Keep
data class ScheduleInLanguage constructor(

    @field:SerializedName("ar") val ar: List<Schedule> = emptyList(),

    @field:SerializedName("en") val en: List<Schedule> = emptyList(),

    @field:SerializedName("es") val es: List<Schedule> = emptyList(),

    @field:SerializedName("fr") val fr: List<Schedule> = emptyList(),

    @field:SerializedName("hi") val hi: List<Schedule> = emptyList(),

    @field:SerializedName("pa") val pa: List<Schedule> = emptyList(),

    @field:SerializedName("pt") val pt: List<Schedule> = emptyList(),
)
