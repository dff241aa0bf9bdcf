package billingstate

import androidx.lifecycle.ViewModel
import flows.StateFlowHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the billing screen is busy; its view model fills the three fields when it is built. */
class BillingStateHolder {
    var viewModel: ViewModel? = null
    lateinit var stateFlow: MutableStateFlow<Boolean>
    lateinit var stateHolder: StateFlowHolder<Boolean>
}
