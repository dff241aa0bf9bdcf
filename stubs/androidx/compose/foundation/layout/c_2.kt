// Stand-in name: the shrunk build's size modifiers, handed on to Compose foundation (a Dp is its Float value).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** Modifier.fillMaxHeight() (the call of that name). */
    @JvmStatic fun c(): Modifier = Modifier.fillMaxHeight()
    /** wrapContentHeight(). */
    @JvmStatic fun m(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    /** wrapContentSize(). */
    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.wrapContentSize()
    /** wrapContentWidth(). */
    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.wrapContentWidth()
    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    @JvmStatic fun j(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
    /** heightIn(min, max) (an unspecified bound is NaN). */
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    /** size(size). */
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
