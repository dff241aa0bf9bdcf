package itemui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.billing.paywall.compose
import billing.BillingComposeLambda
import itemmodel.ItemModel

/** One item's view in its compiled form (the item, then the composer and the change mask). */
object ItemView {
    /** [item]'s text. */
    @JvmStatic
    fun render(item: ItemModel, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1141357962)
        compose(c) { Text(item.text) }
        c.endRestartGroup()?.updateScope(BillingComposeLambda(item, changed, 6))
    }
}
