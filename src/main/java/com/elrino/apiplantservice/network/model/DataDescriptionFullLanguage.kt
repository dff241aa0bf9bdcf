/*
 * Groups one DataDescription for each language key ar, en, es, fr, hi, pa and pt; each defaults to
 * a new DataDescription(), so a language left out is never null.
 */
package com.elrino.apiplantservice.network.model

import Xf.b

import androidx.annotation.Keep

@Keep
data class DataDescriptionFullLanguage (
    @b("ar")
    val ar : DataDescription = DataDescription(),
    @b("en")
    val en : DataDescription = DataDescription(),
    @b("es")
    val es : DataDescription = DataDescription(),
    @b("fr")
    val fr : DataDescription = DataDescription(),
    @b("hi")
    val hi : DataDescription = DataDescription(),
    @b("pa")
    val pa : DataDescription = DataDescription(),
    @b("pt")
    val pt : DataDescription = DataDescription()
)
