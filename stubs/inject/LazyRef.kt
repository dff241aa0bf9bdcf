// Stand-in name: Firebase components' lazy provider under the recovered build's name (get gives the value); plain stand-in.
package inject

class LazyRef(private val value: Any?) {
    fun get(): Any? = value
}
