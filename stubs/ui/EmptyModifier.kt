// Stand-in name: the shrunk build's holder of the empty Modifier (Modifier.Companion).
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}
