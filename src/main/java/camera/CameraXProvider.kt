/*
 * Binds the back camera through CameraX and serves the camera screen's capture and zoom. start
 * gets the process camera provider asynchronously and binds on the main thread. It fills camera
 * and imageCapture only when binding succeeds; until then capture returns a failure and
 * setZoomRatio does nothing. The ZoomHost fields are plain stored state that the zoom listeners
 * read and write between pinch and seek bar.
 */
package camera

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import android.widget.SeekBar
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.elrino.identify.R
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The camera screen's CameraX: binds the back camera's preview (into the activity's previewView) and
 * an ImageCapture to the activity; takes pictures into a file and sets the zoom ratio. When the camera
 * can't be had (no camera, no provider) the failure is logged and the camera stays off; a capture then
 * fails.
 */
open class CameraXProvider : ZoomHost {
    var imageCapture: ImageCapture? = null
        private set
    var camera: Camera? = null
        private set

    fun start(activity: ComponentActivity) {
        try {
            val future = ProcessCameraProvider.getInstance(activity)
            future.addListener({
                try {
                    val provider = future.get()
                    val preview = Preview.Builder().build()
                    // Without a previewView in the layout, the preview is still bound but gets no
                    // surface, so nothing is drawn.
                    activity.findViewById<PreviewView>(R.id.previewView)?.let {
                        preview.setSurfaceProvider(it.surfaceProvider)
                    }
                    val capture = ImageCapture.Builder().build()
                    // Clears use cases bound by an earlier start, so calling start again rebinds
                    // instead of adding a second preview and capture.
                    provider.unbindAll()
                    camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                    // Set only after bindToLifecycle returns, so a failed bind leaves imageCapture
                    // null and capture fails.
                    imageCapture = capture
                } catch (e: Exception) {
                    Log.e(TAG, "camera not bound", e)
                }
            }, ContextCompat.getMainExecutor(activity))
        } catch (e: Exception) {
            Log.e(TAG, "camera not available", e)
        }
    }

    /** The bound camera (fails while none is bound). */
    override fun zoomController(): LifecycleCamera = camera as LifecycleCamera

    override var skipProgressChange = false

    override var zoomSeekBar: SeekBar? = null

    override var zoomRatio: Float? = null

    fun setZoomRatio(ratio: Float) {
        // Does nothing while no camera is bound.
        camera?.cameraControl?.setZoomRatio(ratio)
    }

    override suspend fun capture(file: File): Result<String> {
        val capture = imageCapture ?: return Result.failure(IllegalStateException("camera not started"))
        // Suspends until ImageCapture reports back. Runnable::run runs the callback on whatever
        // thread delivers it. Each of the two callbacks resumes once, with the saved file's
        // absolute path or with the capture exception.
        return suspendCancellableCoroutine { cont ->
            capture.takePicture(
                ImageCapture.OutputFileOptions.Builder(file).build(),
                Runnable::run,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        cont.resume(Result.success(file.absolutePath))
                    }

                    override fun onError(exception: ImageCaptureException) {
                        cont.resume(Result.failure(exception))
                    }
                }
            )
        }
    }

    private companion object {
        const val TAG = "CameraXProvider"
    }
}
