/*
 * Holds the paywall's state as mutable state flows, each exposed read-only through a
 * StateFlowHolder: the selected package, the last purchase result and a boolean billing state. The
 * activity's billing actions read packageStateFlow and write purchaseStateFlow, while loadPackage
 * seeds the package only once.
 */
package billing

import androidx.lifecycle.ViewModel as o0_2
import billingstate.BillingStateHolder
import flows.FlowFactory
import flows.StateFlowHolder
import kotlinx.coroutines.flow.MutableStateFlow as B0_2
import uj.*

class VslBillingViewModel : o0_2() {
    val billingState: BillingStateHolder
    val billingStateView: StateFlowHolder<Boolean>
    val purchaseStateFlow: B0_2<PurchaseState> = FlowFactory.stateFlow(PurchaseState("", null))
    val purchaseStateView: StateFlowHolder<PurchaseState> = StateFlowHolder(purchaseStateFlow)
    var started: Boolean = false
    // Starts with an empty id and type 2, so a buy before any load takes the subscription path.
    val packageStateFlow: B0_2<PackageState> = FlowFactory.stateFlow(PackageState("", 2))
    val packageStateView: StateFlowHolder<PackageState> = StateFlowHolder(packageStateFlow)
    /** The paywall's design system and config (its activity loads them). */
    var d: PaywallDesign = PaywallDesign(null, null)

    // The holder gets a back reference to this view model and a flow that starts false;
    // billingStateView is read from it only after the holder is filled.
    init {
        billingState = BillingStateHolder().also {
            it.viewModel = this
            val stateFlow = FlowFactory.stateFlow(false)
            it.stateFlow = stateFlow
            it.stateHolder = StateFlowHolder(stateFlow)
        }
        billingStateView = billingState.stateHolder
    }

    // Only the first call has an effect, because started blocks later ones, whereas updatePackage
    // always replaces the state.
    fun loadPackage(packageType: Int, packageId: String) {
        if (this.started) return
        this.started = true
        updatePackage(packageType, packageId)
    }

    fun updatePackage(packageType: Int, packageId: String) {
        // Calls j with the same new state until it returns true, in the same way as the
        // purchase-state writes.
        while (true) {
            val value = packageStateFlow.value
            if (packageStateFlow.j(
                    value,
                    PackageState(
                        packageId,
                        packageType
                    )
                )
            ) {
                return
            }
        }
    }
}
