package q9

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The premium state the home screen reads (m): not premium until a purchase is known, with the
 * premium button shown. Billing answers unpaid here, so nothing sets it premium.
 */
class u : ViewModel() {
    private val state = MutableStateFlow(v_2(a = false, b = true))
    val m: StateFlow<v_2> = state.asStateFlow()

    fun setPremium(premium: Boolean) {
        state.value = state.value.copy(a = premium)
    }
}
