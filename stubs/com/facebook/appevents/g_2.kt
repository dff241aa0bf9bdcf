// Stand-in name: the shrunk build's Int.dp, handed on to Compose's Dp (a Dp is its Float value when compiled).
package com.facebook.appevents

object g_2 {
    @JvmStatic fun D(value: Int): Float = value.toFloat()
}
