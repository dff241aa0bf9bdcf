// Stand-in names: kotlin-reflect helpers under the shrunk build's names (i_2.A: a function is a Java builtin override,
// i_2.u: a class's inline representation; o_2.K.a: the fqName of Any); plain stand-ins.
package ki

object i_2 {
    @JvmStatic
    fun A(function: Any?): Boolean = false

    @JvmStatic
    fun u(classDescriptor: Any?): Any? = null
}

class o_2 private constructor() {
    class Names {
        @JvmField val a: Any? = "kotlin.Any"
    }

    companion object {
        @JvmField
        val K = Names()
    }
}
