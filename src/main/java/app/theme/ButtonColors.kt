package app.theme

import androidx.compose.material3.ColorScheme

/**
 * Colours of a dialog and its buttons, as compiled Color values: [container] for plain button and message
 * texts, [titleColor] for the title, [colorScheme] for the surface and filled-button texts.
 */
class ButtonColors(
    @JvmField val container: Long,
    @JvmField val titleColor: Long,
    @JvmField val colorScheme: ColorScheme,
)
