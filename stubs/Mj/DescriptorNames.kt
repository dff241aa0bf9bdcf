// Stand-in names: the shrunk build's kotlinx-serialization descriptor internals (a the class descriptor builder, c its
// element names; g_2 a descriptor, f its serial name; h_2 the built descriptor; k_2.e StructureKind.CLASS; e_2.m
// PrimitiveKind.STRING); plain stand-ins (kinds are wd.b values).
package Mj

class a(@JvmField val serialName: String) {
    @JvmField val c: MutableList<String> = ArrayList()
}

interface g_2 {
    fun f(): String
}

class h_2(
    private val serialName: String,
    @JvmField val kind: wd.b,
    @JvmField val elementsCount: Int,
    @JvmField val typeParameters: List<*>,
    @JvmField val builder: a,
) : g_2 {
    override fun f(): String = serialName
}

class k_2 private constructor() {
    companion object {
        @JvmField
        val e = wd.b()
    }
}

class e_2 private constructor() {
    companion object {
        @JvmField
        val m = wd.b()
    }
}
