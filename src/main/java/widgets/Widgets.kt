package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.billing.paywall.compose
import billing.BillingComposeLambda
import content.ContentModel

/** Text widgets in their compiled form (the model, then the composer and the change mask). */
object Widgets {
    /** [model]'s text. */
    @JvmStatic
    fun contentWidget(model: ContentModel, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1760307140)
        compose(c) { Text(model.text) }
        c.endRestartGroup()?.updateScope(BillingComposeLambda(model, changed, 3))
    }

    /** [text] as it is. */
    @JvmStatic
    fun textWidget(text: String, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1453170227)
        compose(c) { Text(text) }
        c.endRestartGroup()?.updateScope(BillingComposeLambda(text, changed, 4))
    }
}
