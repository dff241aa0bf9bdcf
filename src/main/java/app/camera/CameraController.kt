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
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

class CameraController(
    private val context: Context,
    private val previewView: PreviewView
) : DefaultLifecycleObserver {
    private lateinit var cameraProvider: ProcessCameraProvider
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var cameraBinding: B_2? = null
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    /**
     * Selection runs in the owner's lifecycle scope, so it is cancelled if the owner is destroyed
     * first.
     */
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            selectCamera()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Shutdown stops new tasks; tasks already queued still run.
        cameraExecutor.shutdown()
    }

    // Prefers the back camera and falls back to the front one.
    private suspend fun selectCamera() {
        // Suspends until the provider is ready; reading cameraProvider before this point throws.
        cameraProvider = ProcessCameraProvider.getInstance(context).await()
        cameraSelector = when {
            cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            else -> {
                // This exception is thrown inside the launched coroutine, not to the caller of b.
                throw IllegalStateException(
                    "Back and front camera are unavailable"
                )
            }
        }
    }
}
