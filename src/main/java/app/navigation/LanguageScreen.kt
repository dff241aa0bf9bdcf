package app.navigation

import androidx.compose.runtime.Composable
import app.language5.languageScreen

/** The settings language screen as AppNavGraph names it (LanguageRoute): app.language5.languageScreen. */
@Composable
fun LanguageScreen(back: () -> Unit, onChangedNewLanguage: () -> Unit) {
    languageScreen(onBack = back, onChangedNewLanguage = onChangedNewLanguage)
}
