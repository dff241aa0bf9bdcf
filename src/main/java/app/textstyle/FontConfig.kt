/*
 * A font family plus headline, body and footnote styles, with defaults of 18f/26f, 16f/24f and
 * 14f/20f.
 */
package app.textstyle

import ui.font.FontFamily2

data class FontConfig(
    val fontFamily: FontFamily2,
    val headlineConfig: TextStyleConfig = TextStyleConfig(18f, 26f),
    val bodyConfig: TextStyleConfig = TextStyleConfig(16f, 24f),
    val footnoteConfig: TextStyleConfig = TextStyleConfig(14f, 20f)
)
