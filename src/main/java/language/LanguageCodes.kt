package language

import app.plant.mapping.primaryLanguage as primaryLanguageOf
import app.plant.mapping.toSupportedLanguage as supportedLanguageOf

/** The language part of a code ("pt-BR" -> "pt"; null -> "en"), as the savers read it. */
val String?.primaryLanguage: String get() = primaryLanguageOf()

/** The code itself when the plant data has it, else "en". */
fun String.toSupportedLanguage(): String = supportedLanguageOf()
