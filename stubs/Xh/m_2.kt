// Stand-in name: the shrunk build's four-argument function type (kotlin's Function4 with its invoke named c).
package Xh

interface m_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = c(p1, p2, p3, p4)
}
