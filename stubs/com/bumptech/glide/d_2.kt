// Stand-in name: a shrunk holder of static helpers; J is Room's RelationUtil.recursiveFetchLongSparseArray.
package com.bumptech.glide

import androidx.collection.LongSparseArray

object d_2 {
    /** Fills a relation map of more than 999 keys in batches through fetch (a collection relation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> J(map: LongSparseArray<V>, fetch: Function1<*, *>) =
        androidx.room.util.recursiveFetchLongSparseArray(map, true) { (fetch as Function1<Any?, Any?>).invoke(it) }
}
