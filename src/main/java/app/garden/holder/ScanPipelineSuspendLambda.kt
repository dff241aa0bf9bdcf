/*
 * Runs one of seven coroutine jobs for the plant scanning and photo picking screens, chosen by an
 * integer kind; invoke casts the two untyped arguments to the types that kind expects. Category
 * loading hands the network call to RequestSuspendLambda with kind 1 on the IO dispatcher and
 * reshapes the ApiResult into a success carrying only the response data, or an error with a code.
 * Plant identification writes its outcome into the view model's scan state as a status string
 * chosen by error code. The camera kinds bind only when the lifecycle owner is at least created,
 * and taking a picture suspends until the capture callback resumes it.
 */
package app.garden.holder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.camera.CameraController
import camera.CameraViewModel
import app.capture.callback.CaptureCallback
import app.capture.core.LensSelector
import app.capture.meta.CaptureMetadata
import app.capture.output.OutputOptions
import app.collect.PhotoPageCollector
import app.gallery2.Photo
import app.network.ResultCallCoroutine as ApiCallLambda
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.camera.CameraController as PreviewController
import app.photopicker.loadPhotos
import app.photopicker.PhotoPickerFragment
import app.photopicker.PhotoPickerViewModel
import app.plant.CategoryParams
import app.plant.PlantParams
import app.scan.DiagnoseIdentifier
import app.scan.InformationIdentifier
import app.scan.PlantIdentifier
import app.tasks.PostedTask
import either.Left
import either.Either as Outcome
import either.Right
import com.elrino.apiplantservice.network.model.CategoryResponse
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.camera.CameraArg
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend block run in a [CoroutineScope]; [kind] selects the work done with
 * [first] and [second]:
 * 0 loads categories, 1 starts a preview controller, 2 hands a picked photo to the
 * activity, 3 collects the photo pages, 4 identifies a plant from an image,
 * 5 binds the camera controller and 6 (any other kind) takes a picture.
 */
class ScanPipelineSuspendLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The fragment goes into second because the kind 2 branch of invoke reads it from there; first
     * stays null and is not read.
     */
    constructor(fragment: PhotoPickerFragment) : this(null, fragment, 2)

    /**
     * Arguments that do not match the casts for the chosen kind fail here with a
     * ClassCastException rather than at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> loadCategories(first as CareSourceProvider, second as CategoryParams)
            1 -> startPreview(first as LifecycleOwner, second as PreviewController)
            2 -> handlePickedPhoto(second as PhotoPickerFragment)
            3 -> loadPhotos(first as PhotoPickerFragment, second as Int?)
            4 -> identifyPlant(first as CameraViewModel, second as String)
            5 -> startCamera(first as LifecycleOwner, second as CameraController)
            else -> takePhoto(first as CameraController, second as File)
        }

    private suspend fun loadCategories(provider: CareSourceProvider, params: CategoryParams): Any {
        val request = RequestSuspendLambda(provider, params, 1)
        // Kind 1 makes RequestSuspendLambda call the API directly; kind 0 would route it back into
        // this class's own category loading.
        val result = withContext(Dispatchers.IO, ApiCallLambda(1, request)) as ApiResult
        return when (result) {
            is SuccessResult -> {
                // A null response and a response whose data is null both take the error branch, so
                // the Throwable may carry a null message.
                val response = result.data as CategoryResponse?
                if (response?.data != null) {
                    SuccessResult(response.data)
                } else {
                    // A response without data counts as a server error
                    ErrorResult(Throwable(response?.message), 4444)
                }
            }

            is ErrorResult -> ErrorResult(result.error, result.code)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun startPreview(owner: LifecycleOwner, controller: PreviewController): Any {
        // Returns without binding when the owner has not reached CREATED, so nothing is posted to
        // the preview view.
        if (!(owner.lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return Unit
        }
        controller.bindCamera()
        controller.previewView.post(PostedTask(25, controller, owner))
        return Unit
    }

    private suspend fun handlePickedPhoto(fragment: PhotoPickerFragment): Any {
        // A pick already holding the lock makes this call return at once, so a concurrent tap is
        // dropped rather than queued.
        if (!fragment.cancelToken.tryLock(null)) {
            return Unit
        }
        try {
            if (!fragment.isPicking) {
                fragment.isPicking = true
                // With no selected photo the source is gallery and a null picture path is passed
                // on.
                val photo = fragment.photoAdapter.selectedPhotos.value as Photo?
                val source = if (photo != null && photo.isSample) {
                    "IMAGE_FROM_SAMPLE"
                } else {
                    "IMAGE_FROM_GALLERY"
                }
                // A detached fragment skips the hand-off, but the finally block still releases the
                // lock and clears the flag.
                if (fragment.isAdded && !fragment.isDetached) {
                    if (source != "IMAGE_FROM_SAMPLE") {
                        (fragment.activity as SelectPhotoActivity).returnSelectedImage(photo?.picturePath, source)
                    } else {
                        val viewModel = fragment.viewModel as PhotoPickerViewModel
                        // Sample images are resolved to a path through the view model instead of
                        // using the photo's own picture path.
                        val path = viewModel.getSampleImagePath(fragment.requireContext())
                        (fragment.activity as SelectPhotoActivity).returnSelectedImage(path, source)
                    }
                }
            }
        } finally {
            // The unlock runs only after tryLock succeeded above, so it never releases a lock this
            // call does not hold.
            fragment.cancelToken.unlock(null)
            fragment.isPicking = false
        }
        return Unit
    }

    private suspend fun loadPhotos(fragment: PhotoPickerFragment, albumId: Int?): Any {
        val viewModel = fragment.viewModel as PhotoPickerViewModel
        viewModel.loadPhotos(albumId).collect(PhotoPageCollector(fragment, 1))
        return Unit
    }

    private suspend fun identifyPlant(viewModel: CameraViewModel, imagePath: String): Any {
        val cameraArg = viewModel.cameraArg.value as CameraArg?
        val identifier: PlantIdentifier = when (cameraArg) {
            CameraArg(IdentifyServiceType.Information) -> InformationIdentifier
            CameraArg(IdentifyServiceType.Diagnose) -> DiagnoseIdentifier
            CameraArg(IdentifyServiceType.PlantCare) -> InformationIdentifier
            else -> InformationIdentifier
        }
        val outcome = identifier.identify(PlantParams(imagePath)) as Outcome
        val scanState = viewModel.mutableScanState
        if (outcome is Right) {
            val information = outcome.plantInformation
            // A null scan state stays null, because copy runs only on a present value.
            scanState.update { it?.copy(information, "SCAN_STATE_SUCCESS") }
        }
        if (outcome is Left) {
            val error = outcome.value
            val code = error?.code
            val cause = error?.error
            com.bumptech.glide.c_2.g("error code: $code message: ${cause?.message}", cause)
            // For example, the 4444 code that category loading gives to a response without data
            // maps to the server error status. A Left with a null error has a null code, so it
            // falls through to the timeout status.
            when (code) {
                404 -> scanState.update { it?.copy(status = "SCAN_STATE_ERROR") }
                999 -> scanState.update { it?.copy(status = "SCAN_STATE_ERROR_BY_INTERNET") }
                4444 -> scanState.update { it?.copy(status = "SCAN_STATE_ERROR_BY_SERVER") }
                else -> scanState.update { it?.copy(status = "SCAN_STATE_ERROR_TIMEOUT") }
            }
        }
        return Unit
    }

    private suspend fun startCamera(owner: LifecycleOwner, controller: CameraController): Any {
        if (!(owner.lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return Unit
        }
        controller.bindCamera()
        // Same guard and bind order as the preview kind, but the follow-up is posted to the camera
        // view.
        controller.cameraView.post(com.unity3d.services.ads.a(10, controller, owner))
        return Unit
    }

    private suspend fun takePhoto(controller: CameraController, file: File): Any? {
        val metadata = CaptureMetadata(10, false)
        // Pictures taken with any lens other than the back one are mirrored
        metadata.mirrored = controller.lensSelector != LensSelector.BACK
        val options = OutputOptions(file, false, metadata, 22)
        // Whatever the continuation passed to CaptureCallback is resumed with becomes the result
        // of this kind.
        return suspendCoroutine<Any?> { continuation ->
            controller.imageCapture.takePicture(
                options,
                controller.executor,
                CaptureCallback(7, continuation, file),
            )
        }
    }
}
