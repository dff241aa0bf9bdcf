// Stand-in names: the shrunk build's Gson JsonReader (a: o its strictness as 0 legacy, 1 lenient, 2 strict; d0 sets it;
// a0 peeks, the token's ordinal + 1) and MalformedJsonException (c_2), handed on to Gson.
package bg

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import java.io.Reader

class a(source: Reader) {
    @JvmField val reader = JsonReader(source)

    var o: Int
        get() = reader.strictness.ordinal
        set(value) { reader.strictness = Strictness.entries[value] }

    fun d0(strictness: Int) {
        o = strictness
    }

    fun a0(): Int = reader.peek().ordinal + 1
}

typealias c_2 = com.google.gson.stream.MalformedJsonException
