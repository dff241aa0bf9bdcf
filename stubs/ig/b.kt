// Stand-in: zxing data matrix's Encoder (package-private in zxing core, so it can't be implemented from outside) under
// the shrunk build's name; a: encode(context).
package ig

interface b {
    fun a(context: c_2)
}
