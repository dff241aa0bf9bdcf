package app.settings4

import kotlinx.coroutines.flow.update

/** Copies whether a user is signed in, and whether login is offered, into the settings state. */
internal class CollectLoginStateSuspend(private val viewModel: SettingViewModel, private val loginEnabled: Boolean = false) {
    suspend fun collect(isLogin: Boolean) {
        viewModel.mutableUiState.update { it.copy(isLogin = isLogin, isLoginEnable = loginEnabled) }
    }
}
