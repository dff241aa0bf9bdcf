// Stand-in name: the shrunk build's Compose Color constants in their compiled form (Long values).
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color.White */
    @JvmField val DEFAULT: Long = Color.White.value.toLong()

    /** Navigation bar colour: Color.White (the bars use light appearance). */
    @JvmField val NAVIGATION_BAR: Long = Color.White.value.toLong()

    /** A colour in its compiled form (Long) with the given alpha: Color.copy(alpha). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)
}
