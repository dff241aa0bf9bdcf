// Stand-in names: the shrunk build's names of material SwipeDismissBehavior's package-private members that its
// dismiss action reads (e = swipeDirection, b = listener), handed on to the library's own fields.
package com.google.android.material.behavior

val SwipeDismissBehavior<*>.e: Int get() = swipeDirection

val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener? get() = listener
