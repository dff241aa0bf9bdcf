package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import app.ui.compose.TopBarContent
import header.HeaderType

/**
 * A screen's top bar: the app's top bar with a back button (onLeftClick), the title, and with
 * BackTitleButton the action icon at the end (onRightClick).
 */
@Composable
fun AppHeader(
    title: String,
    onBack: () -> Unit,
    type: HeaderType = HeaderType.BackTitle,
    actionIcon: Painter? = null,
    backgroundColor: Color = Color.Transparent,
    modifier: Modifier = Modifier,
    onLeftClick: () -> Unit = onBack,
    onRightClick: () -> Unit = {},
) {
    Box(modifier.fillMaxWidth().height(56.scaledDp).background(backgroundColor)) {
        TopBarContent(
            type, null, null, onLeftClick, title,
            LocalAppTypography.current.headings.medium.copy(color = LocalAppColors.current.textPrimary),
            actionIcon, onRightClick,
        )
    }
}
