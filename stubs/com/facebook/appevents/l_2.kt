// Stand-in name: the shrunk build's Modifier.clip(shape) (Compose ui's androidx.compose.ui.draw.clip).
package com.facebook.appevents

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object l_2 {
    @JvmStatic fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
