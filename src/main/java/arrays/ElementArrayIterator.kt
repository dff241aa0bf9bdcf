package arrays

/** Iterates over the elements of an array in order. remove is not supported. */
class ElementArrayIterator<T>(private val array: Array<T>) : MutableIterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        if (index >= array.size) throw NoSuchElementException()
        return array[index++]
    }

    override fun remove() = throw UnsupportedOperationException()
}
