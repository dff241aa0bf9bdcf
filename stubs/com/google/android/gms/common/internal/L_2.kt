// Stand-in name: the shrunk build's com.google.android.gms.common.internal.Objects (l: equal) and Preconditions (h: checkNotEmpty), handed on to play-services-basement.
package com.google.android.gms.common.internal

object L_2 {
    @JvmStatic fun l(a: Any?, b: Any?): Boolean = Objects.equal(a, b)

    @JvmStatic fun h(value: String?): String = Preconditions.checkNotEmpty(value)
    /** Preconditions.checkNotNull. */
    @JvmStatic fun <T> h(reference: T?): T = Preconditions.checkNotNull(reference)
}
