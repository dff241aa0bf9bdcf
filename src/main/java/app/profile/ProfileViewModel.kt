/*
 * Keeps the profile screen state in step with the stored settings and logs a view event. The state
 * starts as five empty strings and is replaced field by field each time settingData emits.
 * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import settings.PlantFavoritesStore as SettingConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ProfileViewModel(
    settingConfigProvider: SettingConfigProvider
) : ViewModel() {
    val state = MutableStateFlow(
        ProfileUiState(
            avatarUrl = "",
            fullName = "",
            email = "",
            gender = "",
            dateOfBirth = ""
        )
    )
    val stateFlow: StateFlow<ProfileUiState> = state.asStateFlow()
    init {
        // Mirror the user's settings into the UI state
        settingConfigProvider.settingData
            .onEach { settings ->
                state.update {
                    it.copy(
                        avatarUrl = settings.avatarUrl,
                        fullName = settings.fullName,
                        email = settings.email,
                        gender = settings.gender,
                        dateOfBirth = settings.dateOfBirth,
                    )
                }
            }
            .launchIn(viewModelScope)
        // Runs once per ViewModel instance. launchIn does not wait for the first settings value,
        // so this event can be sent before the state is filled.
        for (tracker in Analytics.trackers) {
            tracker.track(AnalyticsEvent("profile_view"))
        }
    }
}
