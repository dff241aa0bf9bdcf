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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import com.elrino.identify.ui.camera.ScanState
import kotlinx.coroutines.launch
import capture.CaptureRepository
import repository.IdentifyRepository
import identify.analytics.IdentifyAnalytics
import storage.clearDirectory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import config.VslIdentifyConfig
import prefs.IdentifyPreferences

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
    val capturedPath: StateFlow<String?> = mutableCapturedPath.map { it?.getOrNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Tracks scan lifecycle so the UI can react to it.
     */
    val mutableScanState = MutableStateFlow<ScanUiState?>(ScanUiState())
    val scanState: StateFlow<ScanState> = mutableScanState.map { ScanState.of(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, ScanState.Idle)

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

    /** The identify preferences (feature switches "show_*_feature"). */
    val prefsHelper: IdentifyPreferences
        get() = VslIdentifyConfig.sdkIdentifyModule?.identifyPrefs
            ?: error("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")

    /** The service type the capture and the logs are for: the argument's, then the chosen feature's. */
    var currentServiceType: IdentifyServiceType = cameraArg.value.serviceType
        private set

    /** Set while the gallery picker covers the camera (cleared by back and capture). */
    var isOpenGallery: Boolean = false

    /** The next onStop comes from a screen this one opened (the picker), not from leaving. */
    var ignoreNextStop: Boolean = false
        private set

    /** Leaving the screen needs no further check (set before the picker opens). */
    var exitAllowed: Boolean = false
        private set

    /** The camera: CameraX through [CameraXProvider]; it also takes the picture ([ZoomHost]). */
    var cameraHost: CameraXProvider = CameraXProvider()

    /** The last picture handed on for recognition (capture or a picked image). */
    var lastImagePath: String? = null

    fun selectServiceType(serviceType: IdentifyServiceType) {
        currentServiceType = serviceType
    }

    /** A feature chip (its string id) picks the service type the camera works for. */
    fun selectFeature(feature: Int) {
        val serviceType = FEATURE_SERVICE_TYPES[feature] ?: return
        savedStateHandle[ARG_KEY] = CameraArg(serviceType = serviceType)
    }

    fun setIgnoreNextStop(ignore: Boolean) {
        ignoreNextStop = ignore
    }

    fun allowExit() {
        exitAllowed = true
    }

    /** Takes a picture into a new capture file; its path (or the failure) goes to [capturedPath]. */
    fun captureImage() {
        viewModelScope.launch {
            ImageCaptureCoroutine(this@CameraViewModel, cameraHost) {}.invoke(this)
        }
    }

    /** Binds the camera to the activity's preview; a camera that can't be bound is logged and left off. */
    fun startCamera(activity: androidx.activity.ComponentActivity) {
        cameraHost.start(activity)
    }

    fun zoomCamera(scale: Float) {
        cameraHost.setZoomRatio(scale)
    }

    /** Recognises the last picture again (the retry after a lost connection). */
    suspend fun requestIdentify() {
        val path = lastImagePath ?: return
        mutableScanState.update { it?.copy(status = SCAN_STATE_LOADING) }
        startScan(path)
    }

    /** Makes the view model with the identify module's repositories and the intent's "camera_arg". */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val module = VslIdentifyConfig.sdkIdentifyModule
                ?: error("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")
            return CameraViewModel(
                module.captureRepositoryLazy.value,
                module.identifyRepositoryLazy.value,
                extras.createSavedStateHandle()
            ) as T
        }
    }

    companion object {
        private const val ARG_KEY = "camera_arg"

        /** Feature chip (string id) -> the service type it selects. */
        private val FEATURE_SERVICE_TYPES = mapOf(
            R.string.identify_need_to_know to IdentifyServiceType.Information,
            R.string.identify_plant_care to IdentifyServiceType.PlantCare,
            R.string.identify_diagnose to IdentifyServiceType.Diagnose,
            R.string.txt_plants to IdentifyServiceType.IDENTIFY_PLANT,
            R.string.txt_animals to IdentifyServiceType.IDENTIFY_ANIMAL,
            R.string.txt_Mushrooms to IdentifyServiceType.IDENTIFY_MUSHROOM,
            R.string.txt_Insect to IdentifyServiceType.IDENTIFY_INSECT,
            R.string.txt_Identify_leaf to IdentifyServiceType.IDENTIFY_LEAF,
            R.string.txt_Skin_Scanner to IdentifyServiceType.SKIN_SCANNER,
            R.string.txt_Leaf_diagnose to IdentifyServiceType.LEAF_DIAGNOSE,
            R.string.txt_Flower to IdentifyServiceType.IDENTIFY_FLOWER,
            R.string.txt_Herbs to IdentifyServiceType.IDENTIFY_HERB,
        )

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
