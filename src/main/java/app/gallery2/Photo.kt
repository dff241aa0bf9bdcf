/*
 * Holds a photo's id, path, comparable image value and sample flag.
 */
package app.gallery2

data class Photo(
    val id: Long,
    val picturePath: String,
    val image: Comparable<*>,
    val isSample:Boolean
)
