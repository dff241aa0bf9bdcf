/*
 * Supplies one of the activity's view-model pieces on demand: 0 gives the default factory, 1 the
 * store, and any other id the creation extras.
 */
package billing

import com.elrino.billing.ui.VslBillingActivity

internal class ActivityStoreLambda(
    val activity: VslBillingActivity,
    val actionId: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (this.actionId) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
