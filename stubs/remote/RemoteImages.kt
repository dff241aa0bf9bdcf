// Stand-in name: the shrunk build's remote image (coil's AsyncImage(model, contentDescription, modifier, ..., contentScale))
// in its compiled form, handed on to coil.
package remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object RemoteImages {
    /** [transform] is left at coil's default (the callers pass none). */
    @JvmStatic fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, contentScale: ContentScale,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        Q0.Compiled.call(RemoteImages::class.java, "AsyncImageContent", model, contentDescription, modifier ?: Modifier, contentScale, composer, 0)
    }

    @JvmStatic
    @Composable
    fun AsyncImageContent(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
    }
}
