/*
 * Queries the device's external image store, newest first and optionally narrowed to one bucket,
 * and streams the results to a FlowCollector in batches. The constructor supplies the bucket, the
 * context plus the base selection, and the batch size. collect runs the query once and skips rows
 * whose file is missing or empty. It emits a list whenever batchSize rows build up, then emits
 * whatever remains.
 */
package media2

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import app.gallery2.ImageData
import app.data.PhotoRepository as CareDao

import kotlinx.coroutines.flow.FlowCollector

import java.io.File

class ImageQueryFlow(
    private val bucketId: Int?,
    private val queryArgs2: CareDao,
    private val batchSize: Int
){

    suspend fun collect(collector: FlowCollector<List<ImageData>>) {
        val images = mutableListOf<ImageData>()
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val args = queryArgs2

        val selection: String?
        val selectionArgs: Array<String>?

        if (bucketId != null) {
            // The bucket clause comes before the caller's selection, so its placeholder is first;
            // that is why the bucket id is put at the front of selectionArgs.
            selection = "${MediaStore.Images.Media.BUCKET_ID} = ? AND ${args.selection}"
            selectionArgs = arrayOf(bucketId.toString()) + args.selectionArgs
        } else {
            selection = args.selection
            selectionArgs = args.selectionArgs
        }

        (args.context as Context).contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns,
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataColumn)
                val file = File(filePath)
                if (!file.exists()) continue
                if (file.length() <= 0) continue

                val id = cursor.getLong(idColumn)
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                images.add(ImageData(id, uri, filePath))
                // This is an equality test, so a batchSize of zero or less never matches and every
                // row goes out in the final emit.
                if (images.size == batchSize) {
                    collector.emit(images.toList())
                    images.clear()
                }
            }
        }
        // This emit always runs, even on an empty list: 40 rows with batchSize 20 give two full
        // batches and then an empty one.
        collector.emit(images.toList())
        images.clear()
    }
}
