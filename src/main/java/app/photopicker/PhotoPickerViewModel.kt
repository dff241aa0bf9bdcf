/*
 * Holds the picker's state: the current photo list, the folders, and a sample image taken from the
 * config. saveSampleImage writes the sample resource as a JPEG under the cache directory in the
 * background. getSampleImagePath returns the file at once when the write is done, and otherwise
 * waits for the pending job. loadFolders runs its work on the IO dispatcher from viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package app.photopicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gallery2.ImageFolder
import app.gallery2.Photo
import app.coroutines.RemoteWorker
import com.elrino.photopicker.model.ResourceSample
import app.photopicker.config.PhotoPickerConfig
import app.data.PhotoRepository as CareDao
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class PhotoPickerViewModel(
    val photoPickerRepo: CareDao,
    val config: PhotoPickerConfig
) : ViewModel() {

    /**
     * Written only by updatePhotos; being a StateFlow, an equal list wakes no collectors.
     */
    private val photosState = MutableStateFlow(emptyList<Photo>())
    val photos: StateFlow<List<Photo>> = photosState.asStateFlow()

    /** The folders of the device's pictures, as loadFolders found them. */
    val folders = MutableStateFlow(emptyList<ImageFolder>())

    // ---- Sample image ----
    private var sampleSaved = false
    /**
     * Null until saveSampleImage runs, and getSampleImagePath then returns null.
     */
    private var pendingJob: Deferred<String?>? = null
    /**
     * One sample Photo, with id 0 and an empty path, for a ResourceSample; an empty list for any
     * other sample.
     */
    val sampleImages: List<Photo> by lazy {
        when (val sample = config.uiConfig.sampleImage) {
            is ResourceSample -> listOf(
                Photo(
                    id = 0L,
                    picturePath = "",
                    image = sample.resourceId,
                    isSample = true,
                )
            )

            else -> emptyList()
        }
    }

    /**
     * The name comes from the resource id, so resource 42 gives
     * cacheDir/sampleImage/sample_image(resource_42).jpg, and repeated saves overwrite the same
     * file.
     */
    fun getSampleImageFile(context: Context): File {
        val sample = config.uiConfig.sampleImage
        val dir = File(context.cacheDir, "sampleImage").apply { if (!exists()) mkdirs() }
        val name = when (sample) {
            is ResourceSample -> "sample_image(resource_${sample.resourceId}).jpg"
            else -> TODO()
        }
        return File(dir, name)
    }

    /**
     * Each call replaces pendingJob. The job decodes the image only if it is an Int resource,
     * writes it at JPEG quality 100 and returns the file path. sampleSaved is set whether or not a
     * bitmap was decoded.
     */
    fun saveSampleImage(context: Context) {
        val file = getSampleImageFile(context)
        pendingJob = viewModelScope.async(Dispatchers.IO) {
            val image = sampleImages[0].image
            val bitmap = withContext(Dispatchers.IO) {
                (image as? Int)?.let { BitmapFactory.decodeResource(context.resources, it) }
            }
            if (bitmap != null) {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
            sampleSaved = true
            getSampleImageFile(context).path
        }
    }

    /**
     * Each call starts a new coroutine and does not cancel earlier ones.
     */
    fun loadFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            RemoteWorker(2, this@PhotoPickerViewModel).run()
        }
    }

    /**
     * After the save has finished this returns the absolute path straight away. Before that it
     * suspends until the pending job yields its path.
     */
    suspend fun getSampleImagePath(context: Context): String? {
        if (sampleSaved) return getSampleImageFile(context).absolutePath
        return pendingJob?.await()
    }

    /**
     * emit on a MutableStateFlow does not suspend; it just replaces the current value.
     */
    suspend fun updatePhotos(list: List<Photo>) {
        photosState.emit(list)
    }
}
