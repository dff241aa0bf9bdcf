// Stand-in name: the shrunk build's RoundedCornerShape(size) (a Dp as its Float value), handed on to Compose foundation.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCorners {
    @JvmStatic fun shape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
