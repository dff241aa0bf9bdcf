/*
 * Draws a round profile picture: a remote image through Coil when a url is given, otherwise the
 * local placeholder, otherwise a circle filled with the theme's primary colour.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.theme.LocalAppColors
import coil.compose.AsyncImage

/**
 * The user's round photo of [size], centred in [modifier]; a blank [url] shows [placeholder] (or a
 * plain circle when there is none).
 */
@Composable
fun Avatar(url: String, modifier: Modifier, size: Dp, placeholder: Painter?) {
    Box(modifier, contentAlignment = Alignment.Center) {
        val circle = Modifier.size(size).clip(CircleShape)
        // A non-blank url wins even when a placeholder exists; the placeholder then shows only
        // while Coil loads. A url of spaces only counts as blank.
        when {
            url.isNotBlank() -> AsyncImage(model = url, contentDescription = null, modifier = circle, placeholder = placeholder)
            placeholder != null -> Image(placeholder, contentDescription = null, modifier = circle)
            else -> Box(circle.background(LocalAppColors.current.colorScheme.primary))
        }
    }
}
