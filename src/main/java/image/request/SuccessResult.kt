/*
 * Records a successful image load: the image, its request, data source, memory and disk cache
 * keys, and the sampling and placeholder-cache flags.
 */
package image.request

import app.core2.Image
import j4.DataSource
import p4.MemoryCacheKey

data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ActivityRequest
