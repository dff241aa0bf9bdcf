// Stand-in name: the shrunk build's Int.dp, handed on to Compose's Dp (a Dp is its Float value when compiled);
// h is Room's StringUtil.appendPlaceholders.
package com.facebook.appevents

object g_2 {
    @JvmStatic fun D(value: Int): Float = value.toFloat()

    /** Room's StringUtil.appendPlaceholders: count comma-separated "?" (argument order as called). */
    @JvmStatic fun h(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
