package app.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.billing.paywall.compose
import app.theme.ButtonColors
import billing.BillingComposeLambda

/**
 * The button rows of a dialog (under the merged shrunk class com.facebook.appevents.l_2 in the callers), in their compiled
 * form (the buttons, then the composer and the change mask).
 */
object DialogButtonRows {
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
