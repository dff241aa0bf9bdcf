package app.data

import android.content.Context
import android.provider.MediaStore
import app.gallery2.Photo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import media2.ImageQueryFlow

/**
 * The device's pictures for the photo picker, read from the media store: only pictures of the
 * given MIME types ([selection], [selectionArgs]), newest first, a page at a time ([getImages]).
 * Their folders are read by the picker's view model (RemoteWorker kind 2).
 */
class PhotoRepository(val context: Context, mimeTypes: Array<String>) {
    /** The MIME type filter every query takes. */
    val selection: String = "${MediaStore.Images.Media.MIME_TYPE} IN (${mimeTypes.joinToString { "?" }})"
    val selectionArgs: Array<String> = mimeTypes

    /** The pictures of one folder ([folderId]; null: all), [limit] to a page; a failed query gives a failure. */
    fun getImages(folderId: Int?, limit: Int): Flow<Result<List<Photo>>> = flow {
        val pages = this
        ImageQueryFlow(folderId, this@PhotoRepository, limit).collect(FlowCollector { images ->
            pages.emit(Result.success(images.map { Photo(it.id, it.path, it.uri, false) }))
        })
    }.catch { emit(Result.failure(it)) }
}
