package identify.preview

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import previewmodel.PreviewViewModel

/**
 * The preview's save-and-identify job as a coroutine block (the compiled lambda class of that name):
 * [saveCapturedImage] of [viewModel] with the crop from [onSaveImage], [saveImageFail] when none.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SaveCapturedImage(
    waitForScanning: Boolean,
    viewModel: PreviewViewModel,
    onSaveImage: () -> Any?,
    saveImageFail: () -> Any?,
    continuation: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.saveCapturedImage(waitForScanning, { onSaveImage() as Bitmap? }, { saveImageFail() })
}
