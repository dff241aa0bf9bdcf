/*
 * Extends PhotoPickerViewModel with a cold flow that reads the photos of one folder, or of all
 * when folderId is null, on the IO dispatcher, stores each new list in the view model and then
 * emits it.
 */
package app.photopicker

import app.gallery2.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun PhotoPickerViewModel.loadPhotos(folderId: Int?): Flow<List<Photo>> = flow {
    var first = true

    // A result with no value becomes an empty list, and a list equal to the one just before it is
    // skipped.
    photoPickerRepo.getImages(folderId, 50)
        .flowOn(Dispatchers.IO)
        .map { it.getOrNull() ?: emptyList() }
        .distinctUntilChanged()
        .collect { photos ->
            updatePhotos(photos)
            emit(photos)
            // The 500 ms pause follows only the first list, so the next list is taken half a
            // second later at the earliest.
            if (first) {
                delay(500)
                first = false
            }
        }
}
