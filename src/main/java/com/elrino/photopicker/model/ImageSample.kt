/*
 * Serializable sealed type for picker images: a built-in sample given by resource and category
 * ids, or a local image by path and id.
 */
package com.elrino.photopicker.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ImageSample : java.io.Serializable {
    data class SampleInternal(
        val iconIdRes: Int,
        val categoryId: Int,
        val labelRes: Int,
        val place: Int
    ) : ImageSample()

    data class SampleDetailLocal(
        val path: String?, val id: Long,
    ) : ImageSample()
}
