/*
 * A serializable singleton with no properties, so it encodes with no arguments.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CategoriesRoute
