// Stand-in name: the shrunk build's Modifier.imePadding() (compose foundation layout, WindowInsetsPadding).
package A0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

object B_2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.imePadding()
}
