package datasource

import apksig.DigestableDataSection
import java.security.MessageDigest

/** A section held in memory (the end record with its rewritten offset), from its position to its limit. */
class ByteBufferSection(buffer: java.nio.ByteBuffer) : DigestableDataSection {
    private val buffer = buffer.slice()

    override fun size(): Long = buffer.remaining().toLong()

    override fun digestChunks(digests: Array<MessageDigest?>, offset: Long, size: Int) {
        val chunk = buffer.duplicate()
        chunk.position(offset.toInt())
        chunk.limit(offset.toInt() + size)
        for (digest in digests) {
            digest!!.update(chunk.duplicate())
        }
    }
}
