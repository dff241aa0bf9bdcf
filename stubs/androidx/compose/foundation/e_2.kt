// Stand-in name: the shrunk build's factory of the scroll modifier (the composed block inside foundation's
// Modifier.scroll, internal to the library): state, reverse scrolling, fling behaviour, whether it scrolls, whether
// vertically; handed on to the public verticalScroll/horizontalScroll.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun e_2(
    state: ScrollState,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    isScrollable: Boolean,
    isVertical: Boolean,
): Any {
    val factory: @Composable Modifier.() -> Modifier = {
        if (isVertical) verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        else horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
    }
    return factory
}
