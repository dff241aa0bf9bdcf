// Stand-in names: the shrunk build's camera-core session pieces (D_2 the surface-closed exception of a surface E_2,
// b0_2 a session config with its surfaces b() and shared surfaces e, Z_2 a shared surface); plain stand-ins.
package a0

class E_2

class D_2(@JvmField val a: E_2) : Exception("Surface closed")

class Z_2

class b0_2 {
    @JvmField val e: List<Any?> = ArrayList()
    private val surfaces = ArrayList<E_2>()

    fun b(): List<E_2> = surfaces
}
