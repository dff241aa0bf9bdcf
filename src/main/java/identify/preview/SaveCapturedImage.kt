/*
 * Turns a captured bitmap into a PNG file in the cache and shows it, or reuses a path saved
 * before. With waitForScanning set, a cached path is shown directly; without one, the function
 * reruns itself on the IO dispatcher with waitForScanning false, without waiting for it. The save
 * path marks the scan as loading and gets the bitmap off the main thread. It writes the bitmap
 * under captured_image with a random UUID name, then stores and shows the path. A null bitmap or a
 * failed write calls saveImageFail on the main thread.
 */
package identify.preview

import previewmodel.PreviewViewModel as DiffCallback
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun DiffCallback.saveCapturedImage(
    waitForScanning: Boolean,
    onSaveImage: () -> Bitmap?,
    saveImageFail: () -> Unit,
) {
    if (waitForScanning) {
        cachedPath?.let { imagePath ->
            showSavedImage(imagePath, true)
        } ?: viewModelScope.launch(Dispatchers.IO) {
            saveCapturedImage(false, onSaveImage, saveImageFail)
        }
    } else {
        scanState.updateScanState {
            it.copy(status = "SCAN_STATE_LOADING")
        }
        val bitmap = withContext(Dispatchers.Default) {
            onSaveImage.invoke()
        } ?: run {
            withContext(Dispatchers.Main) {
                saveImageFail.invoke()
            }
            return
        }

        // Cleared before writing, so a failed write leaves no old path behind.
        cachedPath = null
        val folderName = UUID.randomUUID().toString()
        val cacheDir = imageCache.context.cacheDir
        var directory: File? = File(cacheDir, "captured_image")
        if (!directory!!.exists()) {
            directory!!.mkdirs()
        }
        directory = File(directory, "$folderName.png")
        try {
            FileOutputStream(directory).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
        } catch (e: IOException) {
            directory = null
            e.printStackTrace()
        }
        directory
            ?.absolutePath
            ?.also {
                cachedPath = it
                showSavedImage(it, false)
            } ?: withContext(Dispatchers.Main) {
            saveImageFail.invoke()
        }
    }
}
