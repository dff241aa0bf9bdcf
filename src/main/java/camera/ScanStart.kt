package camera

import app.plant.PlantParams
import either.Left
import either.Right
import kotlinx.coroutines.flow.update

/**
 * Recognises the picture at [path] for the camera's current service type and puts the result in
 * the scan state: SUCCESS with the information, or the error state its code picks (404 a general
 * error, 999 no internet, 4444 a server error, any other code a timeout). A null scan state stays
 * null.
 */
internal suspend fun CameraViewModel.startScan(path: String) {
    val identifier = prefs.identifierFor(cameraArg.value.serviceType)
    when (val outcome = identifier.identify(PlantParams(path))) {
        is Right -> mutableScanState.update {
            it?.copy(data = outcome.plantInformation, status = CameraViewModel.SCAN_STATE_SUCCESS)
        }
        is Left -> {
            val code = outcome.value?.code
            mutableScanState.update {
                it?.copy(
                    status = when (code) {
                        404 -> CameraViewModel.SCAN_STATE_ERROR
                        999 -> CameraViewModel.SCAN_STATE_ERROR_BY_INTERNET
                        4444 -> CameraViewModel.SCAN_STATE_ERROR_BY_SERVER
                        else -> CameraViewModel.SCAN_STATE_ERROR_TIMEOUT
                    }
                )
            }
        }
    }
}
