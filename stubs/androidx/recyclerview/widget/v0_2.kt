// Stand-in name: the shrunk build's small holder (kind-numbered) used by the main navigator as its
// back stack of top-level routes: c is the visited-route list (a snapshot state list), b_3 the set of
// routes still on it, b(route) records one.
package androidx.recyclerview.widget

import androidx.compose.runtime.snapshots.SnapshotStateList

class v0_2(val kind: Int) {
    /** The visited top-level routes, oldest first. */
    @JvmField
    val c: SnapshotStateList<Any?> = SnapshotStateList()

    /**
     * The routes on the list, as a set: a route stays recorded while the list holds it, so remove
     * answers whether the list holds it and leaves the list as it is.
     */
    @JvmField
    val b_3: MutableSet<Any> = object : java.util.AbstractSet<Any>() {
        override val size: Int get() = c.filterNotNull().toSet().size
        override fun iterator(): MutableIterator<Any> = c.filterNotNull().toMutableSet().iterator()
        override fun add(element: Any): Boolean = if (element in c) false else c.add(element)
        override fun remove(element: Any): Boolean = element in c
    }

    /** Records a route as the newest visited one (a route already newest is not doubled). */
    fun b(route: Any) {
        if (c.lastOrNull() != route) c.add(route)
    }
}
