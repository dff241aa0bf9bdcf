package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import chatui.ButtonsOrientation
import app.billing.paywall.compose
import app.theme.ButtonColors
import billing.BillingComposeLambda

/**
 * The button rows of a dialog (under the merged shrunk class com.facebook.appevents.l_2 in the callers; DialogContent
 * draws them by its button style), and the dialog itself (b), in their compiled form (the arguments, then the composer and the change mask).
 */
object DialogButtonRows {
    /**
     * The app's dialog while [show]: DialogContent's dialog surface (kind 1) with [title], [message], [content] and the
     * buttons laid out as [orientation] says; a tap outside or back runs [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        show: Boolean, onDismiss: Function0<*>, title: String, message: String?, orientation: ButtonsOrientation?,
        primary: DialogButton?, secondary: DialogButton?, content: Function2<*, *, *>?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(1906418385)
        compose(c) {
            if (show) Dialog(onDismissRequest = onDismiss as () -> Unit) {
                DialogContent(colors(), title, message, content, orientation, primary, secondary, 1).invoke(currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            b(show, onDismiss, title, message, orientation, primary, secondary, content, next, changed or 1)
        }
    }

    /** A dialog's colours from the theme: plain texts onSurfaceVariant, the title onSurface. */
    @Composable
    private fun colors(): ButtonColors {
        val scheme = MaterialTheme.colorScheme
        return ButtonColors(scheme.onSurfaceVariant.value.toLong(), scheme.onSurface.value.toLong(), scheme)
    }

    /** A dialog button's content (ButtonContent [variant]) in a button's row scope. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun label(button: DialogButton, variant: Int) =
        (ButtonContent(button, colors(), variant) as Function3<Any?, Composer, Int, Any?>)(null, currentComposer, 0)

    /** The buttons side by side: [secondary] as text (ButtonContent 0), then [primary] filled with its icon (ButtonContent 4). */
    @JvmStatic
    fun c(primary: DialogButton?, secondary: DialogButton?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1201352409)
        compose(c) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (secondary != null) TextButton(onClick = secondary.onClick, Modifier.weight(1f)) { label(secondary, 0) }
                if (primary != null) Button(onClick = primary.onClick, Modifier.weight(1f)) { label(primary, 4) }
            }
        }
        c.endRestartGroup()?.updateScope { next, _ -> c(primary, secondary, next, changed or 1) }
    }

    /** The buttons one above the other: [primary] across the dialog with its icon (ButtonContent 3), [secondary] as text under it. */
    @JvmStatic
    fun d(primary: DialogButton?, secondary: DialogButton?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1429735180)
        compose(c) {
            Column(Modifier.fillMaxWidth()) {
                if (primary != null) Button(onClick = primary.onClick, Modifier.fillMaxWidth()) { label(primary, 3) }
                if (secondary != null) TextButton(onClick = secondary.onClick, Modifier.fillMaxWidth()) { label(secondary, 2) }
            }
        }
        c.endRestartGroup()?.updateScope { next, _ -> d(primary, secondary, next, changed or 1) }
    }

    /** The buttons side by side, both filled with their icons ([secondary] ButtonContent 5, [primary] 4). */
    @JvmStatic
    fun h(primary: DialogButton?, secondary: DialogButton?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-311478651)
        compose(c) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (secondary != null) Button(onClick = secondary.onClick, Modifier.weight(1f)) { label(secondary, 5) }
                if (primary != null) Button(onClick = primary.onClick, Modifier.weight(1f)) { label(primary, 4) }
            }
        }
        c.endRestartGroup()?.updateScope { next, _ -> h(primary, secondary, next, changed or 1) }
    }

    /** One button across the dialog: [button]'s text (ButtonContent 1, on the theme's colours); a tap runs its action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(button: DialogButton?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2023436861)
        if (button != null) {
            compose(c) {
                val scheme = MaterialTheme.colorScheme
                val colors = ButtonColors(scheme.primary.value.toLong(), scheme.onSurface.value.toLong(), scheme)
                Button(onClick = button.onClick, modifier = Modifier.fillMaxWidth()) {
                    (ButtonContent(button, colors, 1) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
                }
            }
        }
        val scope = c.endRestartGroup()
        if (button != null) scope?.updateScope(BillingComposeLambda(button, changed, 5))
    }
}
