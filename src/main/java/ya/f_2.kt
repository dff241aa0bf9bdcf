package ya

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The detail screen's view model: c its state (the texts it was given). */
class f_2(initial: d_2 = d_2()) : ViewModel() {
    private val state = MutableStateFlow(initial)
    val c: StateFlow<d_2> = state.asStateFlow()

    fun show(detail: d_2) {
        state.value = detail
    }
}
