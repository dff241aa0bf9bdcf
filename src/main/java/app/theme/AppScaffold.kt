/*
 * Wraps content in the app theme, then replaces LocalAppTypography with a copy in which every text
 * style uses the given font family. Sizes, weights and colours stay as the theme set them.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.font.FontFamily

/** The app theme with its text styles drawn in [fontFamily] (a VSL screen's fonts). */
@Composable
fun AppScaffold(fontFamily: FontFamily, darkTheme: Boolean, content: @Composable () -> Unit) {
    AppThemeContent(darkTheme) {
        // This provider sits inside AppThemeContent so that current reads the typography the theme
        // just provided. Placed outside, the theme's own provider would override it.
        CompositionLocalProvider(LocalAppTypography provides LocalAppTypography.current.withFont(fontFamily), content = content)
    }
}

private fun TextStyles.withFont(font: FontFamily) = TextStyles(
    small.copy(fontFamily = font), medium.copy(fontFamily = font), large.copy(fontFamily = font),
    regular.copy(fontFamily = font), semiBold.copy(fontFamily = font), bold.copy(fontFamily = font),
)

private fun AppTypography.withFont(font: FontFamily) = AppTypography(
    title.withFont(font), titleStyles.withFont(font), headings.withFont(font), body.withFont(font),
    paragraphs.withFont(font), label.withFont(font), button.withFont(font), medium.withFont(font), caption.withFont(font),
)
