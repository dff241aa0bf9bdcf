package app.plant.detail

import app.settings2.LanguagePrefs

/** The stored app language code (the property form the detail loader reads). */
internal val LanguagePrefs.languageCode: String get() = getLanguageCode()
