// Stand-in name: the shrunk build's Density (compose ui unit): f0 Dp to px, X px to Dp (a Dp is its Float value).
package W1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b = Density

fun Density.f0(dp: Float): Float = Dp(dp).toPx()
fun Density.X(px: Int): Float = px.toDp().value
