// Stand-in names: more shrunk names for Compose ui (as app.ui.ScreenContentLambda uses them): the empty Modifier,
// Alignment values and Composer.materialize (ui.ModifierMaterializer).
package ui

import androidx.compose.ui.Modifier

object ComposeLocals {
    @JvmField val empty: Modifier = Modifier
}

object Alignment {
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

typealias Materializer = ModifierMaterializer
