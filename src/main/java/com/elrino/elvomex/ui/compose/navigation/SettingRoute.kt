/*
 * A serializable singleton route with no properties, so it encodes without values.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SettingRoute
