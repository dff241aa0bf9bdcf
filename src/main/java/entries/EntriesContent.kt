package entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp

/** A list of named values, one "name: value" line each; a tap calls [onClick] while [enabled]. */
@Composable
fun EntriesContent(entries: LinkedHashMap<*, *>, enabled: Boolean, onClick: () -> Unit) {
    Column(Modifier.clickable(enabled = enabled, onClick = onClick).padding(16.scaledDp)) {
        for ((name, value) in entries) {
            Text("$name: $value", color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body.regular)
        }
    }
}
