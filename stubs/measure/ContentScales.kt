// Stand-in name: the shrunk build's ContentScale holder (Compose UI layout): the default scale of an image, ContentScale.Fit.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val DEFAULT_SCALE: ContentScale = ContentScale.Fit
}
