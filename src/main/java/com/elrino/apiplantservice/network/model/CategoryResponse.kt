/*
 * Wraps a category reply: status code, message, timestamp and a required DataCategory payload;
 * only the payload is non-nullable.
 */
package com.elrino.apiplantservice.network.model

import Xf.b

import androidx.annotation.Keep

@Keep
data class CategoryResponse (

    @b("statusCode")
    val statusCode : Int?,
    @b("message")
    val message : String?,
    @b("data")
    val data : DataCategory,
    @b("timestamp")
    val timestamp : Long?
)
