/*
 * A serializable data object that carries no fields and has one shared instance.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeRoute
