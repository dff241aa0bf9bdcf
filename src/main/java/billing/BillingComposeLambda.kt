/*
 * Adapts seven composable render calls to a Function2 that takes a composer, chosen by lambdaId,
 * with target cast to the type each call needs. The calls cover the billing or tools activity
 * content, the billing screen for a view model, and the content, text, dialog button and item
 * widgets.
 */
package billing

import billingui.BillingScreen
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity
import app.dialog.DialogButtonRows as l_2
import composition.ChangedFlags
import composition.ComposerHandle
import content.ContentModel
import app.dialog.DialogButton as EventModel
import itemmodel.ItemModel
import itemui.ItemView
import widgets.Widgets

internal class BillingComposeLambda(
    val target: Any,
    val changed: Int,
    val lambdaId: Int,
) : Function2<ComposerHandle, Int, Unit> {
    /**
     * The Int argument is ignored; every branch passes ChangedFlags.update of the captured changed
     * with bit 0 set, so a changed of 4 becomes update(5).
     */
    override fun invoke(composer: ComposerHandle, ignored: Int) {
        // A target of the wrong type for its id fails at the cast, and every id above 5 renders an
        // ItemView.
        when (lambdaId) {
            0 -> {
                val activity = target as VslBillingActivity
                activity.Content(ChangedFlags.update(changed or 1), composer)
            }

            1 -> {
                val viewModel = target as VslBillingViewModel
                BillingScreen.render(viewModel, composer, ChangedFlags.update(changed or 1))
            }

            2 -> {
                val activity = target as VslToolsActivity
                activity.screenContent(ChangedFlags.update(changed or 1), composer)
            }

            3 -> {
                val flags = ChangedFlags.update(changed or 1)
                Widgets.contentWidget(target as ContentModel, composer, flags)
            }

            4 -> {
                val flags = ChangedFlags.update(changed or 1)
                Widgets.textWidget(target as String, composer, flags)
            }

            5 -> {
                val flags = ChangedFlags.update(changed or 1)
                l_2.g(target as EventModel, composer, flags)
            }

            else -> {
                val flags = ChangedFlags.update(changed or 1)
                ItemView.render(target as ItemModel, composer, flags)
            }
        }
    }
}
