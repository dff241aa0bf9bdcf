package app.main2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.elrino.elvomex.R

/**
 * The dialog the main screen shows when notifications are denied and the system prompt won't come
 * back: dismiss closes it, confirm goes on to the app's notification settings.
 */
object NotificationSettingsDialog {

    @Composable
    fun Content(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.main_notification_permission_title)) },
            text = { Text(stringResource(R.string.main_notification_permission_message)) },
            confirmButton = {
                TextButton(onClick = onConfirm) { Text(stringResource(R.string.main_notification_permission_settings)) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.main_notification_permission_cancel)) }
            },
        )
    }

    /** The compiled form the shrunk callers use: (dismiss, confirm, composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Content({ onDismiss.invoke() }, { onConfirm.invoke() })
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed and 1)
    }
}
