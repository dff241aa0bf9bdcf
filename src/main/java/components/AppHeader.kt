package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import com.elrino.elvomex.R
import header.HeaderType

/**
 * A screen's top bar: a back button (onLeftClick), the title, and with BackTitleButton an action
 * icon at the end (onRightClick).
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
    Row(
        modifier = modifier.fillMaxWidth().background(backgroundColor).padding(horizontal = 16.scaledDp, vertical = 12.scaledDp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.language_back),
            modifier = Modifier.clickable { onLeftClick() }.padding(end = 12.scaledDp),
            color = LocalAppColors.current.textPrimary,
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headings.medium,
        )
        if (type == HeaderType.BackTitleButton) {
            if (actionIcon != null) {
                Image(
                    painter = actionIcon,
                    contentDescription = stringResource(R.string.language_apply),
                    modifier = Modifier.size(24.scaledDp).clickable { onRightClick() },
                )
            } else {
                Text(stringResource(R.string.language_apply), modifier = Modifier.clickable { onRightClick() })
            }
        }
    }
}
