package app.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppTypography
import app.ui.compose.TopBarContent
import app.ui.toolbar.ToolbarType

/** A screen's toolbar: the app's top bar with a back button and the title in titleColor. */
@Composable
fun AppToolbar(title: String, onBackClick: () -> Unit, type: ToolbarType, titleColor: Color, modifier: Modifier) {
    Box(modifier) {
        TopBarContent(
            type,
            null, null, onBackClick, title, LocalAppTypography.current.title.medium.copy(color = titleColor), null, null,
        )
    }
}
