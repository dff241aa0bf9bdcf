package lazyinit

/**
 * Builds a lazily computed holder: the initializer runs once, on first access (synchronized).
 */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
