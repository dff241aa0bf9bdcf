// Stand-in name: CameraX's ImageCapture.OnImageSavedCallback under the shrunk build's name: resumes the coroutine
// that takes the picture with the saved file's uri, or with the capture's error.
package app.capture.callback

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CaptureCallback(kind: Int, private val continuation: Continuation<Any?>, private val file: File) :
    ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        continuation.resume(output.savedUri ?: Uri.fromFile(file))
    }

    override fun onError(exception: ImageCaptureException) {
        continuation.resumeWithException(exception)
    }
}
