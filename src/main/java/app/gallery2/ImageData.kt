/*
 * Holds an image's numeric id, its Uri and its file path.
 */
package app.gallery2

import android.net.Uri

data class ImageData(
    val id: Long,
    val uri: Uri,
    val path: String,
)
