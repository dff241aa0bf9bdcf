// Stand-in names: the shrunk build's pieces of a JSON-written request (f_2 writes itself to a JsonWriter, e_2.a digests
// a text (handed on to java.security.MessageDigest, hex), g_2.b the writer's state); plain stand-ins.
package Rc

import android.util.JsonWriter
import java.security.MessageDigest

interface f_2 {
    fun e(writer: JsonWriter)
}

object e_2 {
    @JvmStatic
    fun a(text: String, algorithm: String): String? = runCatching {
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }.getOrNull()
}

class g_2 {
    companion object {
        @JvmField
        val b = g_2()
    }
}
