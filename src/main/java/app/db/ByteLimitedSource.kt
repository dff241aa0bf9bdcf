/*
 * Wraps another source and reports end of stream (-1) once 250000 bytes have been counted,
 * checking the cap only before each read.
 */
package app.db

import Uj.L_2
import Uj.j_2
import Uj.t_2

class ByteLimitedSource(delegate: L_2) : t_2(delegate) {
    var bytesRead = 0L

    val byteLimit: Long = 250000L

    override fun p(sink: j_2, l: Long): Long {
        if (bytesRead >= byteLimit) {
            return -1L
        }
        // The cap is checked before the read, so the last read can push the total past 250000; at
        // 249000 a read of 8192 still passes.
        val bytes = super.p(sink, l)
        bytesRead += bytes
        return bytes
    }
}
