/*
 * Wraps one required Long timestamp, which, unlike the sibling models, has no null default.
 */
package com.elrino.apiplantservice.network.model

import Xf.b
import androidx.annotation.Keep

@Keep
data class DataTimeStamp(
    @b("timestamp") val timestamp: Long
)
