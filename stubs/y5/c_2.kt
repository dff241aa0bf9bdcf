// Stand-in name: the shrunk build's Guava ImmutableList.Builder (J = addAll), handed on to Guava.
package y5

import com.google.common.collect.ImmutableList

class c_2 {
    private val builder = ImmutableList.builder<Any>()

    fun J(items: Iterable<*>): c_2 {
        for (item in items) builder.add(item!!)
        return this
    }

    fun build(): ImmutableList<Any> = builder.build()
}
