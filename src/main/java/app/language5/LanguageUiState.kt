/*
 * Holds the matched stored language, if any, and every selectable language.
 */
package app.language5

import app.language5.model.Language

data class LanguageUiState(
    val savedLanguage: Language?,
    val languages: List<Language>,
)
