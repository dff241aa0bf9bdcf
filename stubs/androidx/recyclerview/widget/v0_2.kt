// Stand-in name: the shrunk build's small holder (kind-numbered) used by the main navigator as its
// back stack of top-level routes: c is the visited-route list (a snapshot state list), b_3 the set of
// routes still on it, b(route) records one.
package androidx.recyclerview.widget

import androidx.compose.runtime.snapshots.SnapshotStateList

class v0_2(val kind: Int) {
    /** The visited top-level routes, oldest first. */
    @JvmField
    val c: SnapshotStateList<Any?> = SnapshotStateList()

    /** The routes currently recorded. */
    @JvmField
    val b_3: MutableSet<Any> = LinkedHashSet()

    /** Records a route on the list and in the set. */
    fun b(route: Any) {
        c.add(route)
        b_3.add(route)
    }
}
