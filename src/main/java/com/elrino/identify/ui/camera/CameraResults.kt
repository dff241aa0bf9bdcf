package com.elrino.identify.ui.camera

import androidx.activity.ComponentActivity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import camera.CameraViewModel
import java.io.File
import config.VslIdentifyConfig

/** The camera screen's (CameraActivity's) view model (the instance `by viewModels` made: same store, same key). */
internal val ComponentActivity.cameraViewModel: CameraViewModel
    get() = ViewModelProvider(this, CameraViewModel.Factory())[CameraViewModel::class.java]

/**
 * Hands the picked or captured pictures on: the first one (a path, or a content Uri copied in) goes to
 * recognition through the scan pipeline (CameraViewModel.onImageSaved: scan state Loading, then the
 * result). [preview] is the frame shown when it was taken (kept for the result screen).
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
    viewModel.onImageSaved(path)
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
