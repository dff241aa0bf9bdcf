/*
 * Passes upstream reads through unchanged while copying each new chunk to a side sink. After any
 * side failure the copying stops for good, but reads go on. The side sink is closed at end of
 * input or on close.
 */
package app.db

import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout

class TeeSource(
    private val upstream: BufferedSource,
    private val sideStream: SideStreamSink
) : Source {

    private val buffer = Buffer()
    private var sideFailed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead: Long = upstream.read(sink, byteCount)
        if (bytesRead == -1L) {
            try {
                sideStream.close()
            } catch (e: IOException) {
                sideFailed = true
            }
            return -1L
        } else {
            if (!sideFailed) {
                // New bytes are appended to the end of sink: with 100 bytes already there and 30
                // read, offsets 100 to 129 are copied.
                val offset = sink.size - bytesRead
                sink.copyTo(buffer, offset, bytesRead)
                try {
                    sideStream.write(buffer, bytesRead)
                } catch (e: IOException) {
                    failQuietly()
                }
            }
            return bytesRead
        }
    }

    private fun failQuietly() {
        sideFailed = true
        try {
            sideStream.close()
        } catch (e: IOException) {
            sideFailed = true
        }
    }

    @Throws(IOException::class)
    override fun close() {
        try {
            sideStream.close()
        } catch (e: IOException) {
            sideFailed = true
        }
        // Errors from closing the side sink are swallowed, but an error from closing upstream
        // still propagates.
        upstream.close()
    }

    override fun timeout(): Timeout {
        return upstream.timeout()
    }
}
