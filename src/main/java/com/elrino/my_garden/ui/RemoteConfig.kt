/*
 * Holds three feature flags, each off unless set.
 */
package com.elrino.my_garden.ui

data class RemoteConfig(
    val isIdentifyEnabled: Boolean = false,
    val isCareEnabled: Boolean = false,
    val isDiagnoseEnabled: Boolean = false
)
