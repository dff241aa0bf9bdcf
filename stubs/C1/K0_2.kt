// Stand-in name: a shrunk service base of the measurement internals (b_3 its owner); plain stand-in.
package C1

open class K0_2 {
    @JvmField var b_3: Any? = null
}
