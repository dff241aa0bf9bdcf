package camera

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrino.identify.R
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.ScanUiState
import com.elrino.identify.ui.camera.CameraArg
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import capture.CaptureRepository
import repository.IdentifyRepository
import identify.analytics.IdentifyAnalytics
import storage.clearDirectory

class CameraViewModel(
    val fileUtils: CaptureRepository,
    val prefs: IdentifyRepository,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {


    /**
     * Latest selected service type, kept in the [SavedStateHandle].
     * Defaults to [IdentifyServiceType.Information] when first launched.
     */
    val cameraArg = savedStateHandle.getStateFlow(
        key = ARG_KEY,
        initialValue = CameraArg(serviceType = IdentifyServiceType.Information)
    )

    // Feature labels of the service types.
    val featureStringIds = mutableListOf(
        R.string.identify_need_to_know,
        R.string.identify_plant_care,
        R.string.identify_diagnose
    )

    /**
     * Result of the most recent capture.
     * - Emits `null` before any capture.
     */
    val mutableCapturedPath: MutableStateFlow<Result<String>?> = MutableStateFlow(null)
    val capturedPath: StateFlow<Result<String>?> = mutableCapturedPath.asStateFlow()

    /**
     * Tracks scan lifecycle so the UI can react to it.
     */
    val mutableScanState = MutableStateFlow<ScanUiState?>(ScanUiState())
    val scanState: MutableStateFlow<ScanUiState?> = mutableScanState

    init {
        // Create the cache directory for captured images if it doesn't exist,
        val imgFile = File(fileUtils.context.cacheDir, "captured_image")
        if (!imgFile.exists()) {
            imgFile.mkdirs()
            // Ignore the result of mkdirs() here.
        }
        // Emptied on every ViewModel creation, so images captured on earlier visits are removed
        // even when the directory already existed.
        clearDirectory(imgFile)
    }

    /**
     * Starts the scan of the image at [path].
     */
    fun onImageSaved(path: String) {
        // Zero when no start time was set, rather than time since the epoch. E.g. start 1000, now
        // 4000 gives 3000.
        IdentifyAnalytics.generateTimeToAction =
            if (IdentifyAnalytics.generateStartTime != 0L) System.currentTimeMillis() - IdentifyAnalytics.generateStartTime else 0L

        val serviceType = cameraArg.value.serviceType
        IdentifyAnalytics.logEvent(
            "generate", mapOf(
                "feature_name" to IdentifyAnalytics.featureName(serviceType),
                "sdk_version" to "1.2.1-alpha02",
                "time_to_action" to IdentifyAnalytics.generateTimeToAction.toString(),
            )
        )

        // Set only once: later scans keep the first start time until it is reset to 0 elsewhere.
        if (IdentifyAnalytics.generateStartTime == 0L) IdentifyAnalytics.generateStartTime = System.currentTimeMillis()
        // The status becomes LOADING before the scan is launched, so the UI sees loading first. A
        // null state stays null.
        mutableScanState.update {
            it?.copy(status = SCAN_STATE_LOADING)
        }
        // The scan runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            startScan(path)
        }
    }

    companion object {
        private const val ARG_KEY = "camera_arg"

        /**
         * These strings are matched in CameraStateCollector's when.
         */
        const val SCAN_STATE_LOADING = "SCAN_STATE_LOADING"
        const val SCAN_STATE_SUCCESS = "SCAN_STATE_SUCCESS"
        const val SCAN_STATE_ERROR_BY_INTERNET = "SCAN_STATE_ERROR_BY_INTERNET"
        const val SCAN_STATE_ERROR_BY_SERVER = "SCAN_STATE_ERROR_BY_SERVER"
        const val SCAN_STATE_ERROR_TIMEOUT = "SCAN_STATE_ERROR_TIMEOUT"
        const val SCAN_STATE_ERROR = "SCAN_STATE_ERROR"
    }
}
