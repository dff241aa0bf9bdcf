/*
 * Copies the language whose code matches each emitted code into the view model's UI state, storing
 * null when nothing matches.
 */
package app.settings4

import kotlinx.coroutines.flow.update
import language.AppLanguages

internal class CollectLanguageSuspend(
    private val viewModel: SettingViewModel
) {
    suspend fun collect(languageCode: String) {
        viewModel.mutableUiState.update { uiState ->
            uiState.copy(
                language = AppLanguages.all.find { it.code == languageCode }
            )
        }
    }
}
