/*
 * Keeps the settings screen state in a StateFlow in step with four flows from the store. Each flow
 * feeds its own collector class, which rewrites part of the state through mutableUiState. The
 * collectors run in viewModelScope and stop when the view model is cleared.
 */
package app.settings4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import settings.PlantFavoritesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SettingViewModel(
    settingConfigProvider: PlantFavoritesStore
) : ViewModel() {

    private val settingConfigProvider: PlantFavoritesStore
    /**
     * Public so the collector classes can update it; the screen should read uiState instead.
     */
    val mutableUiState: MutableStateFlow<SettingUiState>
    val uiState: StateFlow<SettingUiState>

    init {
        this.settingConfigProvider = settingConfigProvider
        val _uiState = MutableStateFlow(
            SettingUiState(
                null,
                "",
                "",
                "",
                "",
                "",
                false,
                false
            )
        )
        // Both state fields must be assigned before the collectors are launched below, since a
        // collector may run straight away and touch mutableUiState.
        mutableUiState = _uiState
        uiState = _uiState.asStateFlow()
        settingConfigProvider.languageCode
            .onEach(CollectLanguageSuspend(this)::collect)
            .launchIn(viewModelScope)
        settingConfigProvider.urlConfig
            .onEach(CollectUrlConfigSuspend(this)::collect)
            .launchIn(viewModelScope)
        settingConfigProvider.userInfo
            .onEach(CollectUserInfoSuspend(this)::collect)
            .launchIn(viewModelScope)
        // isLoginEnable is read once here and handed to the collector, so later changes to it are
        // not picked up by this subscription.
        settingConfigProvider.loginState
            .onEach(CollectLoginStateSuspend(this, settingConfigProvider.isLoginEnable)::collect)
            .launchIn(viewModelScope)
    }
}
