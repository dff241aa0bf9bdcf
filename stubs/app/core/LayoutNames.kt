// Stand-in names: the shrunk build's Compose UI names for the empty Modifier (Unit2), the Alignment values
// (Alignments) and the modifier materializing of the inlined Layout (ModifierMaterializer), handed on to Compose UI.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/** The empty Modifier (Modifier's companion). */
val Unit2: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier

object Alignments {
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val TOP_START: Alignment = Alignment.TopStart
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier)
}
