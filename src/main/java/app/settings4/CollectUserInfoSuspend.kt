package app.settings4

import kotlinx.coroutines.flow.update
import settings.SettingDataProviderWhenLogin

/** Copies the signed-in user's name and avatar into the settings state; none clears both. */
internal class CollectUserInfoSuspend(private val viewModel: SettingViewModel) {
    suspend fun collect(user: SettingDataProviderWhenLogin?) {
        viewModel.mutableUiState.update { it.copy(userName = user?.userName ?: "", avatar = user?.avatarUrl ?: "") }
    }
}
