// Stand-in names: the shrunk build's Compose foundation shapes: CornerSpec() the half-size corner (CornerSize(50%)),
// RoundedShape RoundedCornerShape, Shapes.rounded CircleShape.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

typealias CornerSpec = CornerSize
typealias RoundedShape = RoundedCornerShape

@Suppress("FunctionName")
fun CornerSpec(): CornerSize = CornerSize(50)

object Shapes {
    @JvmField val rounded: Shape = CircleShape
}
