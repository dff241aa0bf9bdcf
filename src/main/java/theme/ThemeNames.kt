package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The app's theme (app.theme) under the names its compiled screens use: the colours and text styles with their
 * composition locals, and design sizes as the compiled code passes a Dp (its Float value).
 */
typealias AppColors = app.theme.AppColors
typealias AppTypography = app.theme.AppTypography

object Dimens {
    @JvmStatic fun dp(value: Int): Float = app.theme.Dimens.dp(value).value
    @JvmStatic fun size(value: Int): Float = dp(value)
}

object ThemeLocals {
    @JvmField val colors: ProvidableCompositionLocal<AppColors> = app.theme.LocalAppColors
    @JvmField val localColors: ProvidableCompositionLocal<AppColors> = app.theme.LocalAppColors
}

object TypographyLocals {
    @JvmField val typography: ProvidableCompositionLocal<AppTypography> = app.theme.LocalAppTypography
    @JvmField val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<AppTypography> = app.theme.LocalAppTypography
    @JvmField val local: ProvidableCompositionLocal<AppTypography> = typography
    @JvmField val localTypography: ProvidableCompositionLocal<AppTypography> = typography
}

/** The material colour scheme of the app's colours. */
val AppColors.scheme: ColorScheme get() = colorScheme

/** The colour of text on an accent background (the ad badge): the scheme's onPrimary. */
val ColorScheme.onAccent: Color get() = onPrimary

/** The colours and text styles under their other shrunk names, with their locals. */
typealias Colors = app.theme.AppColors
typealias Typography = app.theme.AppTypography

object ColorLocals {
    @JvmField val local: ProvidableCompositionLocal<AppColors> = app.theme.LocalAppColors
    @JvmField val LOCAL_COLORS: ProvidableCompositionLocal<AppColors> = app.theme.LocalAppColors
    @JvmField val localColors: ProvidableCompositionLocal<AppColors> = app.theme.LocalAppColors
}

/** The accent colour (buttons, the chatbot card's image): the app's primary. */
val AppColors.accent: Color get() = primary

/** The material colour scheme of the app's colours (its surface, outline and icon colours). */
val AppColors.palette: ColorScheme get() = colorScheme

/** The headline styles: the app's headings. */
val AppTypography.headline: app.theme.TextStyles get() = headings

/** The text style groups under their plural names: title, caption, body. */
val AppTypography.titles: app.theme.TextStyles get() = title
val AppTypography.captions: app.theme.TextStyles get() = caption
val AppTypography.bodies: app.theme.TextStyles get() = body

/** The heading styles (a card's title: heading.primary) and a group's primary / secondary styles (medium, small). */
val AppTypography.heading: app.theme.TextStyles get() = headings
val app.theme.TextStyles.primary: androidx.compose.ui.text.TextStyle get() = medium
val app.theme.TextStyles.secondary: androidx.compose.ui.text.TextStyle get() = small
