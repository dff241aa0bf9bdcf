// Stand-in name: a shrunk holder of static helpers; J is Room's RelationUtil.recursiveFetchLongSparseArray;
// D is androidx.navigation's navOptions { } builder; a_3 is Chucker's RepositoryProvider transaction repository (null
// until Chucker is initialized).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

    /** Chucker's transaction repository, null until RepositoryProvider.initialize ran. */
    internal val a_3: com.chuckerteam.chucker.internal.data.repository.HttpTransactionRepository?
        get() = try {
            com.chuckerteam.chucker.internal.data.repository.RepositoryProvider.transaction()
        } catch (e: IllegalStateException) {
            null
        }
}
