package app.settings4

import kotlinx.coroutines.flow.update
import settings.SettingDataProviderRequired

/** Copies the policy and terms links into the settings state. */
internal class CollectUrlConfigSuspend(private val viewModel: SettingViewModel) {
    suspend fun collect(config: SettingDataProviderRequired) {
        viewModel.mutableUiState.update { it.copy(urlPolicy = config.urlPolicy, urlTos = config.urlTos) }
    }
}
