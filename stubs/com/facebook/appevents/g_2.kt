// Stand-in name: the shrunk build's Int.dp, handed on to Compose's Dp (a Dp is its Float value when compiled);
// h is Room's StringUtil.appendPlaceholders; j is Modifier.clickable; a(x, y) is Offset(x, y) packed.
package com.facebook.appevents

import androidx.compose.foundation.clickable

object g_2 {
    @JvmStatic fun D(value: Int): Float = value.toFloat()

    @JvmStatic fun a(x: Float, y: Float): Long = i1.c_2.pack(x, y)

    /** Room's StringUtil.appendPlaceholders: count comma-separated "?" (argument order as called). */
    @JvmStatic fun h(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)

    /** Modifier.clickable(onClick) with its defaults (the categories screen's card). */
    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier =
        modifier.clickable(onClick = onClick)
}
