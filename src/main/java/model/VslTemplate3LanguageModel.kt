/*
 * A language entry with an optional flag, a display name and its LanguageItem code.
 */
package model

import kotlinx.parcelize.Parcelize

@Parcelize
data class VslTemplate3LanguageModel(
    val flag: Int?,
    val languageName: String,
    override val languageCode: String,
) : LanguageItem {
}
