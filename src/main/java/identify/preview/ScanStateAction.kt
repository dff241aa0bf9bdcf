package identify.preview

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import model.VslCallBackToParentModel
import kotlin.coroutines.Continuation
import com.elrino.identify.model.ScanUiState

/** The preview's scan-state collector: each state goes to [handleScanState]. */
class ScanStateObserver(
    private val preview: SelectPhotoPreview,
    private val continuation: Continuation<Unit>?,
) : suspend (ScanUiState) -> Unit {
    override suspend fun invoke(state: ScanUiState) = preview.handleScanState(state)
}

/** The preview's error dialogs' buttons: both close the dialog and leave the picture to try again. */
class ServerErrorCallback(val preview: SelectPhotoPreview) : VslCallBackToParentModel()
