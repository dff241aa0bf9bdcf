// Stand-in names: the shrunk build's kotlinx-serialization PrimitiveSerialDescriptor (i0_2) and its table of built-in
// serializers (j0_2.a_3); plain stand-ins.
package Oj

class i0_2(private val serialName: String, @JvmField val kind: wd.b) : Mj.g_2 {
    override fun f(): String = serialName
}

class j0_2 private constructor() {
    companion object {
        @JvmField
        val a_3: Map<Any?, Kj.a> = emptyMap()
    }
}
