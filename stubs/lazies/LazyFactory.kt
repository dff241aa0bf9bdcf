// Stand-in name: the shrunk build's kotlin lazy(initializer), handed on to it.
package lazies

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any): Lazy<Any> = lazy(initializer)
}
