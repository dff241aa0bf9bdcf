/*
 * A no-argument callback whose kind picks one of three behaviours, with target and extra cast
 * differently per kind. Kind 0 saves the selected language, kind 1 forwards a chat message, and
 * any other kind runs two callbacks in order.
 */
package app.language5

import app.chat2.ChatMessage

class LanguageSelectAction(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as LanguageViewModel
                val stateFlow = viewModel.state
                val languageUiState = stateFlow.value as LanguageUiState
                // selectedCode is null when no language is selected, which skips saving.
                var selectedOption = languageUiState.languages.find { it.isSelected }
                val selectedCode = selectedOption?.code
                selectedOption = (stateFlow.value as LanguageUiState).languages.find { it.isSelected }
                val savedLanguage = (stateFlow.value as LanguageUiState).savedLanguage
                // Persist the selection only when it differs from the saved language
                if (savedLanguage?.code != selectedOption?.code && selectedCode != null) {
                    selectedOption = (stateFlow.value as LanguageUiState).languages.first { it.isSelected }
                    val plantFavoritesStore = viewModel.settingConfigProvider
                    val string = selectedOption.code
                    plantFavoritesStore.settingPrefsAdapter.setLanguageCode(string)
                }
                val continuation2 = extra as () -> Unit
                continuation2.invoke()
            }

            1 -> {
                val data1 = target as ((String) -> Unit)?
                if (data1 == null) return
                val data2 = extra as ChatMessage
                // Only user messages that are still loading pass their text on; a null callback or
                // any other message does nothing.
                if (!data2.isUser) return

                if (data2.isLoading) data1.invoke(data2.message)
            }

            else -> {
                // Runs target first, then extra.
                val continuation1 = target as () -> Unit
                continuation1.invoke()
                val continuation2 = extra as () -> Unit
                continuation2.invoke()
            }
        }
    }
}
