/*
 * Produces a value chosen by caseIndex when invoked with no arguments. Case 0 returns
 * k4.j_2.a.value cast to k4.i_2. Case 1 sorts the list in x4.k_2.a with Ed.D_2(11) and builds one
 * pair of a new q4.k_2 and the g4.z_2 class for each entry. Any other index sorts x4.k_2.b with
 * Ed.D_2(12) and returns an empty list when that list is empty.
 */
package app.core2

import kotlin.jvm.functions.Function0

class FetcherListProvider(val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return k4.j_2.a.value as k4.i_2
            1 -> {
                // Sorting happens before the loop, so the returned pairs follow the comparator's
                // order, one pair per target.
                val targets = (x4.k_2.a.value as List<Any?>).sortedWith(Ed.D_2(11))
                val fetchers = ArrayList<Any?>()
                val size = targets.size
                for (index in 0 until size) {
                    // Each entry must be a fetcher target
                    targets[index] as t4.c_2<Any>
                    val factory = q4.k_2(k6.d_2(13))
                    val type: kotlin.reflect.KClass<*>? = g4.z_2::class
                    val pair = if (type != null) factory to type else null
                    if (pair != null) {
                        fetchers.add(pair)
                    }
                }
                return fetchers
            }

            else -> {
                val targets = (x4.k_2.b.value as List<Any?>).sortedWith(Ed.D_2(12))
                val fetchers = ArrayList<Any?>()
                // Any entry here fails the element cast
                if (targets.size > 0) {
                    targets[0]!!.javaClass
                    throw ClassCastException()
                }
                return fetchers
            }
        }
    }
}
