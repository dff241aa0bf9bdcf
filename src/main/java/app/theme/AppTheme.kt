package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's colours, read through LocalAppColors.current.
 */
data class AppColors(
    val colorScheme: ColorScheme,
    val primary: Color,
    val background: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textColor: Color,
    val buttonBackground: Color,
    val tabBackground: Color = Color(0xFFEFF5EF),
    val stroke: Color = Color(0xFFE0E0E0),
    val border: Color = Color(0xFFE0E0E0),
    /** Section heads of the plant result (app.plant.ui2's LocalColors.current.disableTextColor). */
    val disableTextColor: Color = Color(0xFF8A8A8A),
    /** The spinner over a loading picture (a user's avatar). */
    val progressIndicator: Color = Color(0xFF2E7D32),
)

/** The accent colour under the chat's name for it: the primary colour (as the compiled form's Long). */
val AppColors.accent: Long get() = primary.value.toLong()

/** One text style in its sizes, e.g. LocalAppTypography.current.title.medium. */
data class TextStyles(
    val small: TextStyle,
    val medium: TextStyle,
    val large: TextStyle,
    val regular: TextStyle,
    val semiBold: TextStyle = medium.copy(fontWeight = FontWeight.SemiBold),
    val bold: TextStyle = medium.copy(fontWeight = FontWeight.Bold),
)

/**
 * The app's text styles, read through LocalAppTypography.current.
 */
data class AppTypography(
    val title: TextStyles,
    val titleStyles: TextStyles,
    val headings: TextStyles,
    val body: TextStyles,
    val paragraphs: TextStyles,
    val label: TextStyles,
    val button: TextStyles,
    /** The medium text sizes the plant result writes (LocalTypography.current.medium.regular). */
    val medium: TextStyles = body,
    /** The small caption styles (a chat row's subtitle: LocalAppTypography.current.caption.small). */
    val caption: TextStyles = body,
)

/** Screen-level text styles of LocalAppTheme. */
data class ThemeTypography(val title: TextStyle)

/** Colour scheme and screen text styles, read through LocalAppTheme.current. */
data class AppThemeValues(val colorScheme: ColorScheme, val typography: ThemeTypography)

private fun textStyles(size: Int, weight: FontWeight, color: Color) = TextStyles(
    small = TextStyle(fontSize = (size - 2).sp, fontWeight = weight, color = color),
    medium = TextStyle(fontSize = size.sp, fontWeight = weight, color = color),
    large = TextStyle(fontSize = (size + 2).sp, fontWeight = weight, color = color),
    regular = TextStyle(fontSize = size.sp, fontWeight = FontWeight.Normal, color = color),
)

private val Green = Color(0xFF2E7D32)
private val TextDark = Color(0xFF1B1B1B)

val DefaultColorScheme: ColorScheme = lightColorScheme(
    primary = Green,
    background = Color.White,
    surface = Color.White,
    onSurface = TextDark,
)

val DefaultAppColors = AppColors(
    colorScheme = DefaultColorScheme,
    primary = Green,
    background = Color.White,
    textPrimary = TextDark,
    textSecondary = Color(0xFF757575),
    textColor = TextDark,
    buttonBackground = Green,
)

val DefaultAppTypography = AppTypography(
    title = textStyles(18, FontWeight.SemiBold, TextDark),
    titleStyles = textStyles(18, FontWeight.SemiBold, TextDark),
    headings = textStyles(20, FontWeight.Bold, TextDark),
    body = textStyles(14, FontWeight.Normal, TextDark),
    paragraphs = textStyles(14, FontWeight.Normal, TextDark),
    label = textStyles(12, FontWeight.Medium, TextDark),
    button = textStyles(16, FontWeight.SemiBold, Color.White),
)

val LocalAppColors = staticCompositionLocalOf { DefaultAppColors }
val LocalAppTypography = staticCompositionLocalOf { DefaultAppTypography }
val LocalAppTheme = staticCompositionLocalOf {
    AppThemeValues(DefaultColorScheme, ThemeTypography(title = DefaultAppTypography.title.medium))
}

/** A design size in dp (the layouts are drawn at 1:1 on the reference screen). */
val Int.scaledDp: Dp get() = this.dp

/**
 * Provides the app's colours and text styles under MaterialTheme. darkTheme is accepted for the
 * callers; the app has one light palette.
 */
@Composable
fun AppThemeContent(darkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalAppColors provides DefaultAppColors,
        LocalAppTypography provides DefaultAppTypography,
    ) {
        androidx.compose.material3.MaterialTheme(colorScheme = DefaultColorScheme, content = content)
    }
}

/** A design size in dp, the function form of scaledDp. */
fun adaptiveDp(value: Int): Dp = value.scaledDp
