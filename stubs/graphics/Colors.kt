// Stand-in name: the shrunk build's Compose Color constants in their compiled form (Long values).
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color.White */
    @JvmField val DEFAULT: Long = Color.White.value.toLong()

    /** Navigation bar colour: Color.White (the bars use light appearance). */
    @JvmField val NAVIGATION_BAR: Long = Color.White.value.toLong()
}
