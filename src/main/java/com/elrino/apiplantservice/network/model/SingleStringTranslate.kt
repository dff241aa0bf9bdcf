package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One string per language code (cure, signal, disease reason of a diagnosis); an absent language
 * stays null.
 */
@Keep
data class SingleStringTranslate(
    @SerializedName("ar") val ar: String? = null,
    @SerializedName("en") val en: String? = null,
    @SerializedName("es") val es: String? = null,
    @SerializedName("fr") val fr: String? = null,
    @SerializedName("hi") val hi: String? = null,
    @SerializedName("pa") val pa: String? = null,
    @SerializedName("pt") val pt: String? = null
)
