package model

import kotlinx.parcelize.Parcelize
import language.LanguageItem

@Parcelize
data class VslTemplate3LanguageModel(
    val flag: Int?,
    val languageName: String,
    private val languageCode: String,
) : LanguageItem {
    /**
     * languageCode is private and reachable only through LanguageItem.
     */
    override fun getLanguageCode(): String = languageCode
}
