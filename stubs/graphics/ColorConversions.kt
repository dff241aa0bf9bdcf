// Stand-in name: the shrunk build's Color.toArgb on a Compose Color in its compiled form (a Long),
// handed on to androidx.compose.ui.graphics.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
