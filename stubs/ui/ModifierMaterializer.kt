// Stand-in name: the shrunk build's holder of Composer.materialize(modifier) (androidx.compose.ui), as the inlined
// Layout calls it.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
