/*
 * Holds suspend helpers for the camera and photo picker screens: back handling for the camera
 * result overlay, refreshing the picker's folder header, loading a bitmap with Glide, putting a
 * bitmap into the crop view, and logging and loading a chosen image URL. None of them suspends in
 * its own body. loadBitmap blocks the thread that calls it, and handleImageUrl hands the loading
 * to an IO coroutine.
 */
package app.camera

import identify.analytics.IdentifyAnalytics
import app.camera.databinding.CameraBinding
import app.gallery2.ImageFolder
import app.photopicker.PhotoPickerFragment
import previewmodel.PreviewViewModel as ShowBitmapViewModel
import identify.preview.showBitmap
import com.elrino.identify.config.modelconfig.IdentifyServiceType

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.viewModelScope

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Closes the photo result if it is shown, else leaves the camera screen
suspend fun onCameraBackPressed(fragment: CameraFragment, camera: CameraBinding) {
    // Checks the fragment's current binding, which is null after the view is destroyed, but
    // changes visibility through the binding passed in.
    val currentBinding = fragment.binding
    if (currentBinding != null && currentBinding.resultBinding.resultLayout.visibility == View.VISIBLE) {
        camera.resultBinding.resultLayout.visibility = View.GONE
        camera.backButton.visibility = View.VISIBLE
        return
    }
    // When the overlay is hidden or the view is gone, the back press pops the camera fragment.
    fragment.parentFragmentManager.popBackStack()
}

suspend fun showFolders(
    photoPickerFragment: PhotoPickerFragment,
    folders: List<ImageFolder>,
) {
    // An empty list returns early, so the adapter keeps its earlier folders and count.
    if (folders.isEmpty()) return

    val headerAdapter = photoPickerFragment.headerAdapter
    headerAdapter.folders.run {
        clear()
        addAll(folders)
        // count is the total over all folders, so folders of 3 and 5 images give 8.
        headerAdapter.count = sumOf { it.imagesCount }
    }
    // Notified once, after both the list and count are replaced.
    headerAdapter.notifyDataSetChanged()
}

suspend fun loadBitmap(context: Context, selectedImageUri: Comparable<*>?): Bitmap? =
    try {
        // submit().get() blocks until Glide finishes, and any exception is printed and turned into
        // null.
        Glide.with(context)
            .asBitmap()
            .load(selectedImageUri)
            .submit()
            .get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


suspend fun showCroppedBitmap(croppedBitmap: Bitmap?, selectPhotoPreview: SelectPhotoPreview) {
    if (croppedBitmap != null) {
        // defaultRange gives the aspect ratio as its first and second values.
        with(SelectPhotoPreview.defaultRange) {
            with(selectPhotoPreview.binding.cropImageView) {
                // The old image and crop rectangle are cleared first so the new bitmap starts with
                // a fresh crop.
                clearImage()
                resetCropRect()
                setImageBitmap(croppedBitmap)
                setAspectRatio(first, second)
            }
        }
    }
}

suspend fun handleImageUrl(identifyPreviewViewModel: ShowBitmapViewModel, imageUrl: String?) {
    if (imageUrl != null) {
        // An empty URL neither logs nor loads, and only a null URL is logged as failed.
        if (imageUrl.isNotEmpty()) {
            identifyPreviewViewModel.run {
                label?.let {
                    IdentifyAnalytics.logChooseImage(
                        it,
                        "success",
                        false,
                        serviceType ?: IdentifyServiceType.Information
                    )
                }
                // showBitmap runs on the IO dispatcher inside the view model's scope.
                viewModelScope.launch(Dispatchers.IO) {
                    showBitmap(this, imageUrl)
                }
            }
        }
    } else {
        identifyPreviewViewModel.label?.let {
            IdentifyAnalytics.logChooseImage(
                it,
                "failed",
                false,
                identifyPreviewViewModel.serviceType ?: IdentifyServiceType.Information
            )
        }
    }
    // Reset on every path, including the empty URL path.
    IdentifyAnalytics.chooseStartTime = 0
}
