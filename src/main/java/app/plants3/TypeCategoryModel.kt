/*
 * A plant type category pairing a key with two Int values for name and thumbnail.
 */
package app.plants3

data class TypeCategoryModel(
    val category: String,
    val nameCategory: Int,
    val thumbnail: Int,
)
