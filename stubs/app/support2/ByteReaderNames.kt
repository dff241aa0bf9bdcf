// Stand-in names: glide's image-header byte reader and its end-of-data exception (private in DefaultImageHeaderParser)
// under the recovered build's names. Plain stand-ins.
package app.support2

import java.io.IOException

interface ByteReader {
    fun skip(l: Long): Long
    fun readBytes(i1: Int, bs: ByteArray): Int
    fun readUnsignedByte(): Short
    fun readUnsignedShort(): Int
}

class EndOfDataException : IOException("Unexpectedly reached end of a file")
