package component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/** A screen's title bar with only its centred [title] (as the app's top bar draws its title-only mode). */
@Composable
fun TopBar(title: String) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        Text(
            title,
            Modifier.padding(horizontal = 20.dp).align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title.medium,
        )
    }
}
