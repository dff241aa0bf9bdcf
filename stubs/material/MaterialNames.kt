// Stand-in names: another shrunk name for material3 Text (material.MaterialText), and material3 Icon(painter,
// contentDescription, modifier, tint) in its compiled form (tint a packed Color), handed on to the real Icon.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

typealias Texts = MaterialText

object Icons {
    private val ICONS = Class.forName("androidx.compose.material3.IconKt")

    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Q0.Compiled.call(ICONS, "Icon-ww6aTOc", painter, contentDescription, modifier, tint, composer, changed, defaults)
    }
}
