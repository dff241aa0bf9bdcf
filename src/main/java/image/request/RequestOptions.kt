/*
 * Bundles the context, target size, scale, precision, disk cache key, file system, memory, disk
 * and network cache policies, and extras for an image request. Its toString replaces the
 * data-class default, printing every field under the label Options rather than RequestOptions.
 */
package image.request

import android.content.Context
import app.core2.RequestExtras
import io.FileSystem
import v4.PrecisionType
import v4.RequestSize
import v4.ScaleType

/**
 * Options resolved for a single image request.
 */
data class RequestOptions(
    val context: Context,
    val size: RequestSize,
    val scale: ScaleType,
    val precision: PrecisionType,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: RequestExtras,
) {
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey" +
            ", fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy" +
            ", networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
