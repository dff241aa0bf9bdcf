/*
 * A serializable data object route that holds no arguments of any kind.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ScannerRoute
