/*
 * A serializable singleton route; it takes no parameters and has no state.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LanguageRoute
