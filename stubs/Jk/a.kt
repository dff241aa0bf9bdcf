// Stand-in name: a shrunk registry of dispatchers (b, its entries); plain stand-in, empty.
package Jk

class a {
    companion object {
        @JvmField
        val b: List<Any?> = emptyList()
    }
}
