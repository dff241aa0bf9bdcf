// Stand-in name: the shrunk build's padding modifiers (with the offset and the navigation bars' padding merged in), handed on
// to Compose foundation (a Dp is its Float value).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a {
    /** navigationBarsPadding() */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** offset(x, y) with its default mask (bit 0: x, bit 1: y default to 0). */
    @JvmStatic fun d(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(x = Dp(if (defaults and 1 != 0) 0f else x), y = Dp(if (defaults and 2 != 0) 0f else y))

    @JvmStatic fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** padding(horizontal, vertical) with its default mask (bit 0: horizontal, bit 1: vertical default to 0). */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = Dp(if (defaults and 1 != 0) 0f else horizontal), vertical = Dp(if (defaults and 2 != 0) 0f else vertical))

    /** padding(start, top, end, bottom). */
    @JvmStatic fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    /** padding(all). */
    @JvmStatic fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** aspectRatio(ratio). */
    @JvmStatic fun b(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** padding(start, top, end, bottom) with its default mask (bit n: parameter n defaults to 0). */
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = Dp(if (defaults and 1 != 0) 0f else start), top = Dp(if (defaults and 2 != 0) 0f else top),
            end = Dp(if (defaults and 4 != 0) 0f else end), bottom = Dp(if (defaults and 8 != 0) 0f else bottom)
        )
}
