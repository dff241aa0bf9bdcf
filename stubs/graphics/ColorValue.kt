// Stand-in name: the shrunk build's Compose Color in its compiled form (a Long): the white and black constants,
// copy(alpha) and the boxed Color, handed on to androidx.compose.ui.graphics.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    operator fun invoke(color: Long): Color = Color(color.toULong())
}
