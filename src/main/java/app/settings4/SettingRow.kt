package app.settings4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One settings row: icon, title, an optional value under it, then an optional divider. [active]
 * marks the row's value as current (the signed-in account); a row that is not [enabled] is dimmed.
 * [imageUrl] is the account avatar; the row keeps its icon while it loads.
 */
@Composable
internal fun SettingRow(
    title: String,
    icon: Int,
    description: String? = null,
    active: Boolean = false,
    onClick: () -> Unit = {},
    imageUrl: String? = null,
    showDivider: Boolean = false,
    enabled: Boolean = true,
) {
    Column(Modifier.fillMaxWidth().alpha(if (enabled || active) 1f else 0.6f)) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, fontSize = 16.sp)
                if (!description.isNullOrEmpty()) Text(description, fontSize = 13.sp)
            }
        }
        if (showDivider) HorizontalDivider()
    }
}
