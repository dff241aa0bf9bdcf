/*
 * Sealed base that gives each plant model an integer id.
 */
package com.elrino.identify.model

sealed class PlantInformation(
    val id: Int
)
