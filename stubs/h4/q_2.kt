// Stand-in name: the shrunk build's coil-compose AsyncImage in its compiled form (model, description, modifier, the
// state callback, content scale, then the composer and the masks), handed on to the real AsyncImage.
package h4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object q_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, onState: Any?, contentScale: ContentScale,
          composer: Composer, changed: Int, defaults: Int) {
        Q0.Compiled.call(q_2::class.java, "image", model, contentDescription, modifier, onState as ((j_2) -> Unit)?, contentScale, composer, 0)
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun image(model: Any?, contentDescription: String?, modifier: Modifier, onState: ((j_2) -> Unit)?, contentScale: ContentScale) =
        coil3.compose.AsyncImage(model, contentDescription, modifier, onState = onState, contentScale = contentScale)
}
