package observers

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import kotlin.coroutines.Continuation

/**
 * The preview's one-off events (PreviewViewModel.uiEvent), by [kind] (3: the preview). A
 * "no internet" event shows the no-internet dialog; no other event is sent in this build.
 */
class PreviewEventObserver(
    private val kind: Int,
    private val continuation: Continuation<Unit>?,
    private val preview: SelectPhotoPreview,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        if (event == NO_INTERNET) preview.showNoInternetDialog()
    }

    companion object {
        const val NO_INTERNET = "no_internet"
    }
}
