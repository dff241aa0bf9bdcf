package previewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scan.PlantIdentifier
import capture.CaptureRepository
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.ScanUiState
import config.VslIdentifyConfig
import identify.preview.requestScan
import identify.preview.showBitmap
import identify.preview.updateScanState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.IdentifyRepository

/**
 * The view model of the photo preview (SelectPhotoPreview), also known as DiffCallback (the
 * preview's save/scan/show coroutines) and IdentifyPreviewViewModel (its factory). The launching
 * intent's extras are its saved state: the picture under "KEY_BUNDLE_IMAGE_PATH" is loaded into
 * [previewLiveData] on creation, "KEY_SOURCE_IMAGE" gives the choose-image [label] and
 * "service_type" the identifier the picture goes to. [showSavedImage] sends a saved crop to the
 * identifier; the outcome lands in [scanState].
 */
class PreviewViewModel(
    val mode: Any?,
    private val identifyRepository: IdentifyRepository,
    val savedStateHandle: SavedStateHandle,
    val imageCache: CaptureRepository = CaptureRepository(
        VslIdentifyConfig.application
            ?: throw IllegalStateException("application is not initialized. Call VslIdentifyConfig.init() first.")
    ),
) : ViewModel() {

    val serviceType: IdentifyServiceType? get() = savedStateHandle.get<IdentifyServiceType>("service_type")

    /** The identifier of this preview's service type (Information when none was passed). */
    val repository: PlantIdentifier get() = identifyRepository.identifierFor(serviceType ?: IdentifyServiceType.Information)

    /** Where the picture came from ("library", "demo"); null for the camera. */
    val label: String? get() = savedStateHandle.get<String>("KEY_SOURCE_IMAGE")

    val imagePath: String? get() = savedStateHandle.get<String>("KEY_BUNDLE_IMAGE_PATH")

    val scanState = MutableStateFlow<ScanUiState?>(ScanUiState())
    val state: StateFlow<ScanUiState?> = scanState

    /** One-off events for the screen. */
    val uiEvent = MutableSharedFlow<Any>(extraBufferCapacity = 4)

    /** The last saved crop; reused when the same crop is identified again. */
    var cachedPath: String? = null

    /** The picture shown for cropping (null when it could not be loaded). */
    val previewLiveData = MutableLiveData<Bitmap?>()

    init {
        imagePath?.let { path -> showImage(path) }
    }

    /** Loads the picture at [path] into [previewLiveData] and forgets the previous crop. */
    fun showImage(path: String) {
        savedStateHandle["KEY_BUNDLE_IMAGE_PATH"] = path
        cachedPath = null
        viewModelScope.launch { showBitmap(this, path) }
    }

    /**
     * Identifies the saved crop at [path]; [fromCache] tells a reused crop from a new one. The
     * scan state shows LOADING until the identifier answers.
     */
    fun showSavedImage(path: String, fromCache: Boolean) {
        if (fromCache) scanState.updateScanState { it.copy(status = "SCAN_STATE_LOADING") }
        viewModelScope.launch { requestScan(path) }
    }
}
