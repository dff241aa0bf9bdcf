package app.reminder2

import oa.f_2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The reminder list's view model (oa.h_2 in the shrunk build): d its state. It starts from the reminders it is given (none by
 * default, not loading); loadMore has no further page to load, so it only ends the loading-more state.
 */
class ReminderViewModel(initial: LinkedHashMap<String, List<R6.a>> = LinkedHashMap()) : ViewModel() {
    private val state = MutableStateFlow(f_2(initial, false, false))
    val d: StateFlow<f_2> = state.asStateFlow()

    fun loadMore() {
        state.value = state.value.copy(c = false)
    }
}
