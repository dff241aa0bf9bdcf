package app.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Text on the app's primary colour (buttons, the selected tab). */
val OnPrimary: Color = Color.White

/**
 * The app's text: [style], at most [maxLines] lines ending in an ellipsis; with [autoSize] the font
 * shrinks until the text fits its lines.
 */
@Composable
fun AppText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    autoSize: Boolean = false,
) {
    Text(
        text,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        autoSize = if (autoSize) TextAutoSize.StepBased() else null,
    )
}

/**
 * The app's dialog, shown while [isShow]: an optional [icon], the [title], an optional [description]
 * and the buttons of [actions]; [confirmText] adds a button that runs [onConfirm]. Dismissing calls
 * [onDismiss].
 */
@Composable
fun AppDialog(
    isShow: Boolean,
    onDismiss: () -> Unit,
    title: String,
    description: String?,
    confirmText: String?,
    onConfirm: (() -> Unit)?,
    icon: Painter?,
    actions: @Composable RowScope.() -> Unit,
) {
    if (!isShow) return
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp), color = LocalAppColors.current.background) {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (icon != null) Icon(icon, contentDescription = null, Modifier.size(64.dp), tint = Color.Unspecified)
                AppText(title, LocalAppTypography.current.title.medium, Modifier.padding(top = 12.dp))
                if (description != null) {
                    AppText(description, LocalAppTypography.current.body.regular, Modifier.padding(top = 8.dp))
                }
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
                    if (confirmText != null && onConfirm != null) {
                        TextButton(onClick = onConfirm) { Text(confirmText) }
                    }
                    actions()
                }
            }
        }
    }
}
