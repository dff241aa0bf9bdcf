/*
 * Drives a CameraX preview and still capture for a lifecycle owner. onCreate stores the owner,
 * then resolves the provider and lens before running ScanPipelineSuspendLambda. bindCamera and
 * takePhoto depend on both, so they must come after onCreate. onDestroy shuts down the capture
 * executor.
 */
package app.camera

import androidx.camera.core.Camera as B_2
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import app.capture.core.LensSelector
import app.garden.holder.ScanPipelineSuspendLambda
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CameraController(
    private val context: Context,
    val previewView: PreviewView
) : DefaultLifecycleObserver {
    /**
     * Only selectCamera sets this, so bindCamera throws UninitializedPropertyAccessException if it
     * runs before onCreate's coroutine gets that far.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var cameraBinding: B_2? = null
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
        owner.lifecycleScope.launch {
            // This must finish before the pipeline runs, because it initializes cameraProvider. If
            // no camera exists it throws and the pipeline never starts.
            selectCamera()
            ScanPipelineSuspendLambda(owner, this@CameraController, 1).invoke(this)
        }
    }

    private var owner: LifecycleOwner? = null

    /** The capture use case bound with the preview; pictures are taken through it on [executor]. */
    val imageCapture: ImageCapture = ImageCapture.Builder().build()

    val executor: Executor get() = cameraExecutor

    val cameraView: PreviewView get() = previewView

    /**
     * Only the default front selector maps to FRONT, and any other selector, including a custom
     * one, reads as BACK.
     */
    val lensSelector: LensSelector
        get() = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) LensSelector.FRONT else LensSelector.BACK

    /** Binds the preview and the capture to the owner's lifecycle with the selected camera. */
    fun bindCamera() {
        // Before onCreate there is no owner, so the call does nothing.
        val owner = owner ?: return
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // Clears every earlier binding so the same preview and imageCapture can be bound to the
        // newly selected camera.
        cameraProvider.unbindAll()
        cameraBinding = cameraProvider.bindToLifecycle(owner, cameraSelector, preview, imageCapture)
    }

    /** Binds the camera again (after the lens changed). */
    fun recreateCamera(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { ScanPipelineSuspendLambda(owner, this@CameraController, 5).invoke(this) }
    }

    /** Takes a picture into [file]; [onSaved] gets its uri, [onError] the capture's error. */
    fun takePhoto(file: File, onSaved: (Uri) -> Unit, onError: (Exception) -> Unit) {
        val owner = owner ?: return
        owner.lifecycleScope.launch {
            try {
                // The lambda's result is cast to Uri, and a non-Uri result throws
                // ClassCastException, which onError receives.
                onSaved(ScanPipelineSuspendLambda(this@CameraController, file, 6).invoke(this) as Uri)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only the executor is released here, because the CameraX bindings end with the owner's
        // lifecycle.
        cameraExecutor.shutdown()
    }

    // Prefers the back camera and falls back to the front one.
    private suspend fun selectCamera() {
        cameraProvider = ProcessCameraProvider.getInstance(context).await()
        // On a device with only a front camera, the first check fails and the front selector is
        // chosen.
        cameraSelector = when {
            cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            else -> {
                throw IllegalStateException(
                    "Back and front camera are unavailable"
                )
            }
        }
    }
}
