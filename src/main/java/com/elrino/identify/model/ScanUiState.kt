/*
 * Pairs an optional plant result with an optional status string.
 */
package com.elrino.identify.model

data class ScanUiState(
    val data: PlantInformation? = null,
    val status: String? = null
)
