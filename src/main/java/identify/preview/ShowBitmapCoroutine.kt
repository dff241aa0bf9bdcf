/*
 * Loads the bitmap for a path in the given scope, waits for it and posts the result, which may be
 * null, to previewLiveData.
 */
package identify.preview

import previewmodel.PreviewViewModel as DiffCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun DiffCallback.showBitmap(
    scope: CoroutineScope,
    imagePath: String,
) {
    val deferred = scope.async {
        loadBitmap(imagePath)
    }
    val bitmap = deferred.await()
    previewLiveData.setValue(bitmap)
}
