/*
 * Sends an image path to the repository for identification and turns the outcome into the shared
 * scan state; it also loads a bitmap through Glide by suspending until the target resumes the
 * continuation. requestScan writes success data or an error status into scanState through
 * updateScanState. updateScanState retries a compare-and-set until no other writer has changed the
 * value in between.
 */
package identify.preview

import previewmodel.PreviewViewModel as DiffCallback
import android.graphics.Bitmap
import app.plant.PlantParams
import com.elrino.identify.model.ScanUiState
import com.bumptech.glide.Glide
import config.VslIdentifyConfig as Preconditions
import either.Left
import either.Right
import kotlinx.coroutines.flow.MutableStateFlow
import loader.ContinuationTarget
import kotlin.coroutines.suspendCoroutine

internal suspend fun DiffCallback.requestScan(imagePath: String) {
    val params = PlantParams(imagePath)
    when (val result = repository.identify(params)) {
        is Right -> {
            scanState.updateScanState {
                it.copy(
                    data = result.plantInformation,
                    status = "SCAN_STATE_SUCCESS"
                )
            }
        }

        is Left -> {
            val code = result.value!!.code
            val throwable = result.value!!.error
            com.bumptech.glide.c_2.g(
                "error code: $code message: ${throwable.message}",
                throwable,
            )
            // Maps the failure code to a scan state
            scanState.updateScanState {
                // For example, code 999 becomes SCAN_STATE_ERROR_BY_INTERNET, and any code other
                // than 404, 4444 or 999 is treated as a timeout.
                when (code) {
                    404 -> it.copy(status = "SCAN_STATE_ERROR")
                    4444 -> it.copy(status = "SCAN_STATE_ERROR_BY_SERVER")
                    999 -> {
                        it.copy(status = "SCAN_STATE_ERROR_BY_INTERNET")
                    }

                    else -> it.copy(status = "SCAN_STATE_ERROR_TIMEOUT")
                }
            }
        }
    }
}

internal inline fun MutableStateFlow<ScanUiState?>.updateScanState(transform: (ScanUiState) -> ScanUiState) {
    while (true) {
        val prevValue = value
        // A null state stays null, because transform runs only on an existing state, so updates
        // made before the state is set have no effect.
        val nextValue = prevValue?.let(transform)
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

/**
 * Throws inside suspendCoroutine if the application was never initialized.
 */
internal suspend fun DiffCallback.loadBitmap(imagePath: String): Bitmap? =
    suspendCoroutine { continuation ->
        val application =
            Preconditions.application
                ?: throw IllegalStateException(
                    "application is not initialized. Call VslIdentifyConfig.init() first.",
                )
        val requestBuilder = Glide.with(application).asBitmap().load(imagePath)
        requestBuilder.into(ContinuationTarget(continuation))
    }
