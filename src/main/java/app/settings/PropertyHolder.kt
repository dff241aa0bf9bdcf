/*
 * Holds a one-element array built once from a C_2 wrapping PropertyHolder's class.
 */
package app.settings

import ei.x_2
import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.K_2

class PropertyHolder {
    companion object {
        @JvmField
        val properties: Array<x_2<*>> =
            arrayOf(K_2.a.h(C_2(PropertyHolder::class.java)))
    }
}
