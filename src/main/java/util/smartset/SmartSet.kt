/*
 * A mutable set whose storage grows with its size. It keeps nothing when empty and the element
 * itself for one. Two to four elements sit in an array, and five or more in a LinkedHashSet. add
 * moves storage between these shapes, and iterator and contains pick the matching branch from
 * count, so count must always match storage. Insertion order is kept.
 */
package util.smartset

import arrays.ElementArrayIterator
import iterators.SingleElementIterator

import java.util.Collections

class SmartSet<T> : AbstractMutableSet<T>() {

    private var storage: Any? = null
    private var count: Int = 0

    override fun add(element: T): Boolean {
        return when (count) {
            0 -> {
                // from empty to one element
                storage = element
                count++
                true
            }
            1 -> {
                // from one element to many
                if (storage == element) {
                    false
                } else {
                    storage = arrayOf(storage, element)
                    count++
                    true
                }
            }
            in 2..4 -> {
                // still fits into an array
                val stored = storage as Array<Any?>
                // A duplicate found by equals returns false and leaves storage unchanged.
                if (element in stored) {
                    false
                } else if (count == 4) {
                    // from array to a set
                    val newSet = linkedSetOf(*stored)
                    newSet.add(element)
                    storage = newSet
                    count++
                    true
                } else {
                    // Count 2 grows to a 3-slot array and count 3 to 4, so arrays always hold 2 to
                    // 4 elements.
                    val newArray = stored.copyOf(count + 1)
                    newArray[newArray.lastIndex] = element
                    storage = newArray
                    count++
                    true
                }
            }
            else -> {
                // already a set
                val stored = storage as MutableSet<T>
                val added = stored.add(element)
                if (added) count++
                added
            }
        }
    }

    override val size: Int
        get() = count

    /**
     * Each branch casts storage to the shape that add leaves for that count.
     */
    override fun iterator(): MutableIterator<T> = when (count) {
        0 -> Collections.emptySet<T>().iterator()        // empty iterator
        1 -> SingleElementIterator(storage as T, 1)
        in 2..4 -> ElementArrayIterator(storage as Array<T>)
        else -> (storage as MutableSet<T>).iterator()
    }

    /**
     * Returns to the empty shape, so the next add stores a single element again.
     */
    override fun clear() {
        storage = null
        count = 0
    }

    override fun contains(element: T): Boolean = when (count) {
        0 -> false
        1 -> storage == element
        in 2..4 -> element in (storage as Array<T>)
        else -> (storage as Set<T>).contains(element)
    }

    companion object {

        const val EMPTY = 0
    }
}
