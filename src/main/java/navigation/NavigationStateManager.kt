package navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the current screen was opened from a notification, so back returns to Home instead of
 * leaving the app.
 */
object NavigationStateManager {
    private val _notifyBackPress = MutableStateFlow(false)
    val notifyBackPress: StateFlow<Boolean> = _notifyBackPress

    @JvmStatic
    fun updateNotifyBackPress(value: Boolean) {
        _notifyBackPress.value = value
    }
}
