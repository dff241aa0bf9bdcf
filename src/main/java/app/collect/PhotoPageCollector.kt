package app.collect

import app.gallery2.Photo
import app.photopicker.PhotoPickerFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each list of pictures the picker loads to its photo list as a first page (the list replaces what is shown;
 * the add-photo card shows only while the storage permission is missing).
 */
class PhotoPageCollector(private val fragment: PhotoPickerFragment, private val kind: Int) : FlowCollector<List<Photo>> {
    override suspend fun emit(value: List<Photo>) {
        fragment.photoAdapter.submitPhotos(value, true, fragment.permissionStateLazy.isStorageGranted())
    }
}
