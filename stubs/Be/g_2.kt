// Stand-in name: a shrunk holder of two dependencies (b_3, c); plain stand-in.
package Be

class g_2 {
    @JvmField var b_3: Any? = null
    @JvmField var c: Any? = null
}
