/*
 * A serializable singleton with no fields, so every reference is the same instance.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ProfileRoute
