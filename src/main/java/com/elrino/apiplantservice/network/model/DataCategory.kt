/*
 * Holds one page of PlantCareInfo entries with paging totals; every field has a default, so
 * DataCategory() is an empty page.
 */
package com.elrino.apiplantservice.network.model

import Xf.b

import androidx.annotation.Keep

@Keep
data class DataCategory (

    @b("total")
    val total : Int = 0,
    @b("page")
    val page : Int = 0,
    @b("data")
    val data : List<PlantCareInfo> = emptyList(),
    @b("totalPage")
    val totalPage : Int = 0
)
