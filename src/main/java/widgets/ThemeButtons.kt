package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppTypography
import app.ui.compose.TopBarContent
import app.ui.compose.TopBarMode

/**
 * A titled bar with an action button (the app's TopBarContent): [title], [mode] (BackTitleButton), the action's
 * [actionIcon] calling [onAction]; an optional start icon with its click, back and title style.
 */
object ThemeButtons {
    @JvmStatic
    fun themeButton(
        title: String, onAction: Function0<Unit>, mode: TopBarMode, actionIcon: Painter?, navigationIcon: Painter?,
        onNavigationClick: Function0<Unit>?, onBack: Function0<Unit>?, titleStyle: TextStyle?, extra: Any?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            TopBarContent(
                mode, navigationIcon, onNavigationClick, onBack, title, titleStyle ?: LocalAppTypography.current.title.medium,
                actionIcon, onAction,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
