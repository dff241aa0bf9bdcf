// Stand-in names: a shrunk instance factory (k_2.a.c(class) makes one) and the type it makes (m_2); plain stand-ins.
package U

class k_2 {
    fun c(type: Class<*>): Any = type.getDeclaredConstructor().newInstance()

    companion object {
        @JvmField
        val a = k_2()
    }
}

class m_2
