package app.firstopen.language

import model.LanguageItem

/** The language screen's state: the languages it lists and the one selected (null: none yet). */
data class MessagesState(
    val listLanguage: List<LanguageItem>,
    val selected: LanguageItem?,
)
