// Stand-in: zxing data matrix's EncoderContext (package-private in zxing core) under the shrunk build's name, with the
// members the merged C40Encoder reads: a the position, b the new encoding, d the message, f the codewords, g the symbol
// info; a() the current char, b() whether characters remain, d(len) updateSymbolInfo, e(c) writeCodeword. The symbol
// lookup hands on to zxing's SymbolInfo.
package ig

import com.google.zxing.datamatrix.encoder.SymbolInfo

class c_2(@JvmField var d: String) {
    @JvmField var a: Int = 0
    @JvmField var b: Int = -1
    @JvmField var f: Any? = StringBuilder(d.length)
    @JvmField var g: Any? = null

    fun a(): Char = d[a]

    fun b(): Boolean = a < d.length

    fun d(len: Int) {
        val info = g as e_2?
        if (info == null || len > info.b) {
            g = e_2(SymbolInfo.lookup(len))
        }
    }

    fun e(c: Char) {
        (f as StringBuilder).append(c)
    }
}
