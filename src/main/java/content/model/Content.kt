/*
 * Holds one piece of content: its size, compression, MIME type and text, plus encoding and
 * comment, with every field tagged by an @b name. DEFAULT is a plain-text instance with zero size
 * and compression. Equality, hashing and printing all cover the same six fields, so two instances
 * that compare equal also hash alike.
 */
package content.model

import Xf.b

class Content(
    @b("size") private val size: Long?,
    @b("compression") private val compression: Int? = null,
    @b("mimeType") private val mimeType: String,
    @b("text") private val text: String?,
) {
    companion object {
        val DEFAULT = Content(
            size = 0,
            compression = 0,
            mimeType = "text/plain",
            text = ""
        )
    }

    /**
     * encoding and comment are declared in the body rather than the constructor, so no constructor
     * call can set them; they start as null.
     */
    @b("encoding")
    private val encoding: String? = null

    @b("comment")
    private val comment: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false

        // Compares every field, including the two body fields, so that equality stays consistent
        // with hashCode.
        if (size != other.size) return false
        if (compression != other.compression) return false
        if (mimeType != other.mimeType) return false
        if (text != other.text) return false
        if (encoding != other.encoding) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null. With only
        // mimeType set, the result is mimeType.hashCode() * 29791 (31 cubed), wrapping on Int
        // overflow.
        var result = size?.hashCode() ?: 0
        result = 31 * result + (compression?.hashCode() ?: 0)
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (encoding?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Content(size=$size, compression=$compression, mimeType=$mimeType, text=$text, encoding=$encoding, comment=$comment)"
    }
}
