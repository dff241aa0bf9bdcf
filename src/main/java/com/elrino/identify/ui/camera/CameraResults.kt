package com.elrino.identify.ui.camera

import androidx.activity.ComponentActivity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.content.Intent
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import androidx.lifecycle.ViewModelProvider
import camera.CameraViewModel
import java.io.File
import config.VslIdentifyConfig

/** The camera screen's (CameraActivity's) view model (the instance `by viewModels` made: same store, same key). */
internal val ComponentActivity.cameraViewModel: CameraViewModel
    get() = ViewModelProvider(this, CameraViewModel.Factory())[CameraViewModel::class.java]

/**
 * Hands the picked or captured picture on to the photo preview (SelectPhotoPreview): the first one
 * (a path, or a content Uri copied in) goes under "KEY_BUNDLE_IMAGE_PATH" with the camera's
 * service type ("service_type"); there it is cropped and sent for recognition. [preview] is the
 * frame shown when it was taken (not carried on: the preview loads the file).
 */
internal fun ComponentActivity.launchResultActivity(paths: ArrayList<*>, preview: Bitmap?) {
    val first = paths.firstOrNull() ?: return
    val path = when (first) {
        is String -> first
        is Uri -> first.copyToInternalStorageOf(this)
        else -> null
    } ?: return
    val viewModel = cameraViewModel
    viewModel.lastImagePath = path
    startActivity(
        Intent(this, SelectPhotoPreview::class.java)
            .putExtra("KEY_BUNDLE_IMAGE_PATH", path)
            .putExtra("service_type", viewModel.cameraArg.value.serviceType)
    )
}

/** Leaving the camera (back, close): the screen finishes. */
internal fun ComponentActivity.checkShowInter() {
    finish()
}

internal fun ComponentActivity.doOnException(exception: Exception) {
    Log.e("CameraActivity", "picked images not handled", exception)
}

/** Copies a picked image into the capture folder; its path, or null when it can't be read. */
internal fun Uri.copyToInternalStorage(): String? =
    copyToInternalStorageOf(VslIdentifyConfig.application ?: return null)

internal fun Uri.copyToInternalStorageOf(activity: android.content.Context): String? = try {
    val folder = File(activity.cacheDir, "captured_image").apply { mkdirs() }
    val file = File(folder, "${System.currentTimeMillis()}.jpg")
    activity.contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
        file.absolutePath
    }
} catch (e: Exception) {
    null
}

internal fun Uri.toBitmap(): Bitmap? = try {
    VslIdentifyConfig.application?.contentResolver?.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    null
}
