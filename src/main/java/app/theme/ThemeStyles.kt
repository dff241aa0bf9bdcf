package app.theme

import androidx.compose.runtime.Composable

/** The screen text styles of the current theme (LocalAppTheme's typography). */
@Composable
fun appTextStyles(): ThemeTypography = LocalAppTheme.current.typography
