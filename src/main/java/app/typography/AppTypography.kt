package app.typography

import androidx.compose.ui.text.TextStyle

/** One text size in the app's five weights (ModuleDefinition kind 6 builds it for a size and line height). */
data class AppTypography(
    val bold: TextStyle,
    val semiBold: TextStyle,
    val medium: TextStyle,
    val regular: TextStyle,
    val regularSecondary: TextStyle,
)

/** The holder of the app's default text sizes. */
class AppTypographyDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AppTypographyDefaults()
    }
}
