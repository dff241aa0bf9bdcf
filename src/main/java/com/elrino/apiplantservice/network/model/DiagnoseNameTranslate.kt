/*
 * Groups a DiagnoseName under the same seven language codes as DataDescriptionTranslate.
 */
package com.elrino.apiplantservice.network.model

import Xf.b
import androidx.annotation.Keep

/**
 * Every entry defaults to null, so readers must handle an absent language.
 */
@Keep
data class DiagnoseNameTranslate(
    @b("ar") val ar: DiagnoseName? = null,
    @b("en") val en: DiagnoseName? = null,
    @b("es") val es: DiagnoseName? = null,
    @b("fr") val fr: DiagnoseName? = null,
    @b("hi") val hi: DiagnoseName? = null,
    @b("pa") val pa: DiagnoseName? = null,
    @b("pt") val pt: DiagnoseName? = null
)
