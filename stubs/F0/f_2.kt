// Stand-in name: the shrunk build's RoundedCornerShape(Dp), handed on to Compose foundation.
package F0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
