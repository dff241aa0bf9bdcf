package component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.ui.compose.TopBarContent
import app.ui.compose.TopBarMode

/** A screen's title bar with only its centred [title]: the app's top bar in its title-only mode. */
@Composable
fun TopBar(title: String) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        TopBarContent(TopBarMode.TitleOnly, null, null, null, title, LocalAppTypography.current.title.medium, null, null)
    }
}
