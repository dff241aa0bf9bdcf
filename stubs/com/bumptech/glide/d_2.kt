// Stand-in name: a shrunk holder of static helpers; J is Room's RelationUtil.recursiveFetchLongSparseArray;
// D is androidx.navigation's navOptions { } builder.
package com.bumptech.glide

import androidx.collection.LongSparseArray

object d_2 {
    /** Fills a relation map of more than 999 keys in batches through fetch (a collection relation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> J(map: LongSparseArray<V>, fetch: Function1<*, *>) =
        androidx.room.util.recursiveFetchLongSparseArray(map, true) { (fetch as Function1<Any?, Any?>).invoke(it) }

    /** navOptions { block } */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(block: Function1<*, *>): androidx.navigation.NavOptions =
        androidx.navigation.navOptions { (block as Function1<Any?, Any?>).invoke(this) }
}
