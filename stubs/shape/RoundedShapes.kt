// Stand-in name: the shrunk build's RoundedCornerShape(size) (a Dp as its Float value), handed on to Compose foundation.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = shapes.RoundedCorners.shape(size)
}
