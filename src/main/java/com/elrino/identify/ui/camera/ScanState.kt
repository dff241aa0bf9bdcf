package com.elrino.identify.ui.camera

import camera.CameraViewModel
import com.elrino.identify.model.PlantInformation
import com.elrino.identify.model.ScanUiState

/** The camera's scan as its screen sees it: idle, loading (the wait dialog), a result or an error. */
sealed class ScanState {
    data object Idle : ScanState()
    data object Loading : ScanState()
    data class Success(val data: PlantInformation?) : ScanState()
    /** [status] is the view model's SCAN_STATE_ERROR* constant. */
    data class Error(val status: String) : ScanState()

    companion object {
        fun of(state: ScanUiState?): ScanState = when (state?.status) {
            null -> Idle
            CameraViewModel.SCAN_STATE_LOADING -> Loading
            CameraViewModel.SCAN_STATE_SUCCESS -> Success(state.data)
            else -> Error(state.status)
        }
    }
}
