/*
 * Builds the language list once at creation and marks the entry matching the stored setting. After
 * that, only the selection flags change as the user taps rows, and the saved language stays as
 * found at creation.
 */
package app.language5

import androidx.lifecycle.ViewModel
import app.language5.model.Language
import app.language5.model.allLanguages
import settings.PlantFavoritesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.Locale

class LanguageViewModel(
    val settingConfigProvider: PlantFavoritesStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(LanguageUiState(null, emptyList()))
    val uiState: StateFlow<LanguageUiState> = _uiState.asStateFlow()

    init {
        val savedLanguage = settingConfigProvider.languageFlow.value
        var newSelectedLanguage: Language? = null
        // Mark the language matching the saved code (or its locale) as selected
        val newList = allLanguages.map { lang ->
            val locale = Locale.forLanguageTag(savedLanguage)
            val localeLang = Locale.forLanguageTag(lang.code)

            // Matches either by exact code or by equal Locale objects from both tags, so tags
            // differing only in letter case still match. If several entries match, all are marked
            // and savedLanguage keeps the last.
            if (lang.code == savedLanguage || localeLang == locale) {
                val selected = lang.copy(selected = true)
                newSelectedLanguage = selected
                selected
            } else {
                lang
            }
        }
        _uiState.update { it.copy(savedLanguage = newSelectedLanguage, languages = newList) }
    }

    fun onLanguageSelected(language: Language) {
        _uiState.update { state ->
            state.copy(languages = state.languages.map { it.copy(selected = it.code == language.code) })
        }
    }

    /** LanguageSelectAction's name for [uiState]. */
    val state: StateFlow<LanguageUiState> get() = uiState
}
