/*
 * Names the three source kinds, identify, diagnose and plant care, as string constants.
 */
package com.elrino.data.util

import androidx.annotation.Keep

@Keep
object SourceId {
    const val IDENTIFY = "IDENTIFY"
    const val DIAGNOSE = "DIAGNOSE"
    const val PLANT_CARE = "PLANT_CARE"
}
