// Stand-in name: the shrunk build's com.google.gson.internal.ObjectConstructor: i() makes the instance, which is
// what construct() hands the library.
package com.google.gson.internal

interface k_2<T> : ObjectConstructor<T> {
    fun i(): Any

    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = i() as T
}
