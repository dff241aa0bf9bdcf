package apksig

import java.security.MessageDigest

/** One section of the APK that the v2 content digests cover, fed to the digests chunk by chunk. */
interface DigestableDataSection {
    /** The section's length in bytes. */
    fun size(): Long

    /** Feeds bytes [offset, offset + size) of the section to every digest in [digests]. */
    fun digestChunks(digests: Array<MessageDigest?>, offset: Long, size: Int)
}
