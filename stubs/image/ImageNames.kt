// Stand-in: the shrunk build's landscapist image composable (not served), handed on to coil's AsyncImage.
@file:JvmName("ImageNames")
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

@Composable
fun remoteImage(imageModel: String, contentDescription: String?, modifier: Modifier) {
    AsyncImage(imageModel, contentDescription, modifier)
}
