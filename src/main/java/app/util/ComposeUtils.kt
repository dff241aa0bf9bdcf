package app.util

import java.io.Reader

/** Small IO helpers the network layer calls by this name. */
object ComposeUtils {

    /** Reads the whole reader as text and closes it (an error body is read once). */
    @JvmStatic
    fun readText(reader: Reader): String = reader.use { it.readText() }
}
