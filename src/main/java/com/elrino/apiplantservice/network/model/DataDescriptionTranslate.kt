/*
 * Groups a DataDescription under each of seven language codes, every one optional.
 */
package com.elrino.apiplantservice.network.model

import Xf.b
import androidx.annotation.Keep

/**
 * Each field defaults to null, so a language left out stays null.
 */
@Keep
data class DataDescriptionTranslate(
    @b("ar") val ar: DataDescription? = null,
    @b("en") val en: DataDescription? = null,
    @b("es") val es: DataDescription? = null,
    @b("fr") val fr: DataDescription? = null,
    @b("hi") val hi: DataDescription? = null,
    @b("pa") val pa: DataDescription? =null,
    @b("pt") val pt: DataDescription? = null
)
