package rows

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Dialog
import app.billing.paywall.compose
import app.theme.ButtonColors
import app.ui.compose.ComponentKind
import app.ui.compose.PromoContentLambda
import app.ui.compose.SwitchableContent

/**
 * The switchable rows' design previews, in their compiled form (changed flags, composer), as
 * app.ui.compose.ActionContent kinds 0-3 restart them. They are Android Studio @Preview functions: their
 * bodies are not in the first commit and the app never composes them, so they draw nothing here.
 */
object SwitchableRows {
    @JvmStatic
    fun firstPreview(changed: Int, composer: Composer) {}

    @JvmStatic
    fun secondPreview(changed: Int, composer: Composer) {}

    @JvmStatic
    fun thirdPreview(changed: Int, composer: Composer) {}

    @JvmStatic
    fun fourthPreview(changed: Int, composer: Composer) {}

    /**
     * The promo dialog while [show], in its compiled form (app.ui.compose.SwitchableContent kind 0 restarts it): on the
     * dialog surface (PromoContentLambda mode 1) the close [icon] at its top end, [title], [message], then [content] and
     * [customContent], or else the picture of [style]; the close icon, back or a tap outside run [onDismiss]. Its body is
     * not in the first commit: written from what the restart passes (the title on the scheme's onSurface colour, the
     * message on onSurfaceVariant).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun switchableRow(
        show: Boolean, onDismiss: Function0<*>, title: String, message: String?, style: ComponentKind,
        content: Function2<*, *, *>?, icon: Painter?, customContent: Function3<*, *, *, *>?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1738520154)
        if (show) compose(c) {
            Dialog(onDismissRequest = onDismiss as () -> Unit) {
                val scheme = MaterialTheme.colorScheme
                val colors = ButtonColors(scheme.onSurfaceVariant.value.toLong(), scheme.onSurface.value.toLong(), scheme)
                PromoContentLambda(
                    colors, icon, onDismiss as () -> Unit, title, message, content as Function2<Composer, Int, Unit>?,
                    customContent as Function3<Any?, Any?, Any?, Any?>?, style,
                ).invoke(currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            SwitchableContent(show, onDismiss, title, message, style, content, icon, customContent, changed).invoke(next, 0)
        }
    }
}
