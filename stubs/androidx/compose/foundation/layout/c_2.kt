// Stand-in name: the shrunk build's size modifiers, handed on to Compose foundation (a Dp is its Float value).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** wrapContentHeight(). */
    @JvmStatic fun m(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    /** size(size). */
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
