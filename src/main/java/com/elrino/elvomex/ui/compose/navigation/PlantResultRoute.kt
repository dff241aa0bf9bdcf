/*
 * A serializable data object with no properties, so no result data travels through it.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PlantResultRoute
