/*
 * Maps a JSON object of per-language disease records, keyed by short codes, onto one nullable
 * field each.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null, so callers must check before use.
 */
@Keep
data class PlantDiseaseTranslate constructor(

    @field:SerializedName("_id") val id: Int? = null,

    @field:SerializedName("en") val en: PlantDisease? = null,

    @field:SerializedName("fr") val fr: PlantDisease? = null,

    @field:SerializedName("hi") val hi: PlantDisease? = null,

    @field:SerializedName("es") val es: PlantDisease? = null,

    @field:SerializedName("pt") val pt: PlantDisease? = null,

    @field:SerializedName("ar") val ar: PlantDisease? = null,

    @field:SerializedName("pa") val pa: PlantDisease? = null,
)
