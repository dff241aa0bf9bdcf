package style

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.theme.AppThemeContent

/** The app theme with [fontFamily] as the text font of [content]. */
@Composable
fun AppTheme(fontFamily: FontFamily, darkTheme: Boolean, content: @Composable () -> Unit) {
    AppThemeContent(darkTheme) {
        ProvideTextStyle(TextStyle(fontFamily = fontFamily), content)
    }
}
