/*
 * Digests a window of a file without loading it whole: each digestChunks call reads only the
 * requested bytes into a fresh buffer and feeds them to every digest.
 */
package datasource

import apksig.DigestableDataSection
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest

/** [size] bytes of a file from [offset], read through its channel when digested. */
class FileChannelSection(private val channel: FileChannel, private val offset: Long, private val size: Long) : DigestableDataSection {
    override fun size(): Long = size

    override fun digestChunks(digests: Array<MessageDigest?>, offset: Long, size: Int) {
        val buffer = ByteBuffer.allocate(size)
        // With a section offset of 100 and a chunk offset of 4096, the read starts at file byte
        // 4196.
        var position = this.offset + offset
        // A positional read may return fewer bytes than asked, so it loops until the buffer is
        // full.
        while (buffer.hasRemaining()) {
            val read = channel.read(buffer, position)
            if (read < 0) throw java.io.IOException("Unexpected end of file at $position")
            position += read
        }
        for (digest in digests) {
            digest!!.update(buffer.array(), 0, size)
        }
    }
}
