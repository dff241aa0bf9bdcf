package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.LocalAppTypography
import chatui.ButtonsOrientation
import app.billing.paywall.compose
import app.theme.ButtonColors
import billing.BillingComposeLambda

/**
 * The button rows of a dialog (under the merged shrunk class com.facebook.appevents.l_2 in the callers), and the dialog
 * itself (b), in their compiled form (the arguments, then the composer and the change mask).
 */
object DialogButtonRows {
    /**
     * The app's dialog while [show]: [title], [message] (between two 16 dp spaces, left out when empty), [content], then
     * the buttons side by side ([orientation]: the one layout the callers ask for), [secondary] before [primary]; a tap
     * outside or back runs [onDismiss]. Its compiled body is not in the sources (DialogContent kinds 0/1, out of the
     * build, lay out the same column on the dialog surface).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        show: Boolean, onDismiss: Function0<*>, title: String, message: String?, orientation: ButtonsOrientation?,
        primary: DialogButton?, secondary: DialogButton?, content: Function2<*, *, *>?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(1906418385)
        compose(c) {
            if (show) Dialog(onDismissRequest = onDismiss as () -> Unit) {
                Surface(shape = RoundedCornerShape(24.dp), color = MaterialTheme.colorScheme.surface) {
                    Column(Modifier.padding(horizontal = 24.dp, vertical = 18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(title, textAlign = TextAlign.Center, style = LocalAppTypography.current.title.semiBold)
                        if (!message.isNullOrEmpty()) {
                            Spacer(Modifier.height(16.dp))
                            Text(message, textAlign = TextAlign.Center, style = LocalAppTypography.current.body.regular)
                            Spacer(Modifier.height(16.dp))
                        }
                        (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            if (secondary != null) TextButton(onClick = secondary.onClick, Modifier.weight(1f)) { ButtonLabel(secondary) }
                            if (primary != null) Button(onClick = primary.onClick, Modifier.weight(1f)) { ButtonLabel(primary) }
                        }
                    }
                }
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            b(show, onDismiss, title, message, orientation, primary, secondary, content, next, changed or 1)
        }
    }

    /** A dialog button's icon (with its 8 dp space) and text. */
    @Composable
    private fun RowScope.ButtonLabel(button: DialogButton) {
        button.icon?.let {
            it(currentComposer, 0)
            Spacer(Modifier.width(8.dp))
        }
        Text(button.text)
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
