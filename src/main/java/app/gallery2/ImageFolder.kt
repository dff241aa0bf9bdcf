/*
 * Describes an image folder by bucket name, id and cover path, plus a mutable image count that
 * callers set after construction; equality and hashing use only the three constructor values.
 */
package app.gallery2

class ImageFolder(
    val bucketName: String?,
    val bucketId: Int?,
    val coverImagePath: String?
) {
    /**
     * Left out of equals and hashCode, so changing the count never changes equality.
     */
    var imagesCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFolder) return false

        if (bucketId != other.bucketId) return false
        if (bucketName != other.bucketName) return false
        if (coverImagePath != other.coverImagePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bucketId?.hashCode() ?: 0
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (coverImagePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageFolder(bucketId=$bucketId, bucketName=$bucketName, coverImagePath=$coverImagePath, imagesCount=$imagesCount)"
    }

}
