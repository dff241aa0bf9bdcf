package app.language5.model

import com.elrino.elvomex.R

/** A row of the language screen: its code, its name and flag, and whether it is the selected one. */
data class Language(
    val code: String,
    val nameRes: Int,
    val flagRes: Int,
    val selected: Boolean = false,
) {
    /** LanguageSelectAction's name for [selected]. */
    val isSelected: Boolean get() = selected
}

/** The languages the settings language screen lists (language.AppLanguages' codes, same order). */
val allLanguages: List<Language> = listOf(
    Language("en", R.string.language_name_en, R.drawable.ic_flag_en),
    Language("es", R.string.language_name_es, R.drawable.ic_flag_es),
    Language("fr", R.string.language_name_fr, R.drawable.ic_flag_fr),
    Language("de", R.string.language_name_de, R.drawable.ic_flag_de),
    Language("pt", R.string.language_name_pt, R.drawable.ic_flag_pt),
    Language("hi", R.string.language_name_hi, R.drawable.ic_flag_hi),
    Language("in", R.string.language_name_in, R.drawable.ic_flag_in),
    Language("ja", R.string.language_name_ja, R.drawable.ic_flag_ja),
    Language("ko", R.string.language_name_ko, R.drawable.ic_flag_ko),
    Language("vi", R.string.language_name_vi, R.drawable.ic_flag_vi),
)
