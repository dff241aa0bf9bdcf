// Stand-in name: the shrunk build's Modifier.imePadding() (compose foundation layout, WindowInsetsPadding) and, as a,
// the ColumnScope instance an inlined Column gives its content (layouts.ColumnLayout.instance).
package A0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

object B_2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmField val a: androidx.compose.foundation.layout.ColumnScope = layouts.ColumnLayout.instance
}
