/*
 * Holds one description text and its type label, each with a default value when left out.
 */
package com.elrino.apiplantservice.network.model

import Xf.b

import androidx.annotation.Keep

@Keep
data class DataDescription (
    @b("detail_description")
    val detailDescription: String = "",

    @b("type")
    val type : String = ""
)
