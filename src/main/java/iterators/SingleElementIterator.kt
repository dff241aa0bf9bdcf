package iterators

/**
 * Iterates over one element. kind is the shrunk build's selector for this iterator form (SmartSet
 * passes 1); it does not change the iteration. remove is not supported.
 */
class SingleElementIterator<T>(private val element: T, private val kind: Int) : MutableIterator<T> {
    private var hasNext = true

    override fun hasNext(): Boolean = hasNext

    override fun next(): T {
        if (!hasNext) throw NoSuchElementException()
        hasNext = false
        return element
    }

    override fun remove() = throw UnsupportedOperationException()
}
