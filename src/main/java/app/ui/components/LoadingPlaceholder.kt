package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The grey area an image slot shows while its picture loads. */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    Box(modifier.background(Color.LightGray.copy(alpha = 0.6f)))
}
