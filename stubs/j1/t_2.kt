// Stand-in name: the shrunk build's name for androidx.compose.ui.graphics.Color in its compiled form (a
// Long); the companion holds the named colours the callers read.
package j1

import androidx.compose.ui.graphics.Color

class t_2(val a: Long) {
    companion object {
        /** Color.DarkGray (the companion's second colour, as e, its fifth, is White) */
        @JvmField
        val b_3: Long = Color.DarkGray.value.toLong()

        /** Color.White */
        @JvmField
        val e: Long = Color.White.value.toLong()

        /** The chat's sticker row background: Color.Transparent. */
        @JvmField
        val i: Long = Color.Transparent.value.toLong()

        /** Color.Transparent (the chat's report button and a user bubble's border). */
        @JvmField
        val h: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha): the colour with [alpha]. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** A colour's text (Color.toString). */
        @JvmStatic
        fun i(value: Long): String = Color(value.toULong()).toString()
    }
}
