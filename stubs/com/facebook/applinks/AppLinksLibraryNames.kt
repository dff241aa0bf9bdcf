// Stand-in names: the library members of the shrunk holder com.facebook.applinks.b (whose project members are in
// src/main/java; b extends this class, so b.v(..) reads as before): v(value) is Compose's Int.sp, o(context) EmojiCompat's
// default config, a(color, width) foundation's BorderStroke(width, color) (a Dp as its Float value), D(modifier, elevation,
// shape, mask) ui's Modifier.shadow, E(coordinates) LayoutCoordinates.boundsInWindow.
package com.facebook.applinks

import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

open class AppLinksLibraryNames {
    fun v(value: Int): TextUnit = value.sp

    /**
     * EmojiCompat's default config of a context (DefaultEmojiCompatConfig.create): its font provider. None
     * is installed here, so there is none.
     */
    fun o(context: android.content.Context): emoji.EmojiConfig? = null

    fun a(color: androidx.compose.ui.graphics.Color, width: Float): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), color)

    /** The same with the colour in its compiled form (a Long). */
    fun a(color: Long, width: Float): androidx.compose.foundation.BorderStroke = a(androidx.compose.ui.graphics.Color(color.toULong()), width)

    /** Modifier.shadow(elevation, shape) (bits 1 to 4 of [defaults]: shape, clip and colours take their defaults). */
    fun D(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape?, defaults: Int): androidx.compose.ui.Modifier =
        modifier.shadow(
            androidx.compose.ui.unit.Dp(elevation),
            if (defaults and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
        )

    fun E(coordinates: G0.X_2.Coordinates): i1.d_2 =
        coordinates.coordinates.boundsInWindow().let { i1.d_2(it.left, it.top, it.right, it.bottom) }
}
