package zip

import android.util.Pair
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** ZIP end-of-central-directory (EOCD) lookups the APK signature check needs. */
object ZipUtils {
    private const val EOCD_MIN_SIZE = 22
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_COMMENT_LENGTH_OFFSET = 20

    /** The EOCD's fields are little-endian and read at position() + field offset: any other byte order is refused. */
    @JvmStatic
    fun skipPrefix(eocd: ByteBuffer) {
        require(eocd.order() == ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
    }

    /**
     * The EOCD record (a little-endian buffer from its first byte) and its offset in [file], looked for among
     * the last 22 + [maxCommentSize] bytes (a record whose comment length matches where it stands); null if
     * there is none.
     */
    @JvmStatic
    fun findZipEocd(file: RandomAccessFile, maxCommentSize: Int): Pair<ByteBuffer, Long>? {
        val fileSize = file.length()
        if (fileSize < EOCD_MIN_SIZE) return null
        val commentSize = minOf(maxCommentSize.toLong(), fileSize - EOCD_MIN_SIZE).toInt()
        val buf = ByteBuffer.allocate(EOCD_MIN_SIZE + commentSize).order(ByteOrder.LITTLE_ENDIAN)
        val bufOffsetInFile = fileSize - buf.capacity()
        file.seek(bufOffsetInFile)
        file.readFully(buf.array(), buf.arrayOffset(), buf.capacity())
        val emptyCommentStart = buf.capacity() - EOCD_MIN_SIZE
        for (expectedCommentLength in 0..commentSize) {
            val start = emptyCommentStart - expectedCommentLength
            if (buf.getInt(start) == EOCD_SIGNATURE &&
                (buf.getShort(start + EOCD_COMMENT_LENGTH_OFFSET).toInt() and 0xffff) == expectedCommentLength
            ) {
                buf.position(start)
                val eocd = buf.slice().order(ByteOrder.LITTLE_ENDIAN)
                return Pair.create(eocd, bufOffsetInFile + start)
            }
        }
        return null
    }
}
