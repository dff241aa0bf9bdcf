// Stand-in name: the shrunk build's scroll modifiers (compose foundation): B is Modifier.horizontalScroll(state).
package t

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun B(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
}
