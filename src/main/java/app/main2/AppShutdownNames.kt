package app.main2

import app.language3.LanguagePreferences
import app.settings2.LanguagePrefs
import config.SdkIdentifyModule
import prefs.IdentifyPreferences
import settings.PlantFavoritesStore

// AppShutdown's names for what the main view model and the identify module hold.

/** The language setting is the settings store itself (its languageFlow). */
internal val PlantFavoritesStore.languageSetting: PlantFavoritesStore get() = this

/** The locale preferences: the view model's language preferences repository. */
internal val PlantDetailViewModel.localeManager: LanguagePrefs get() = appConfigRepository

internal val LanguagePrefs.languagePreferences: LanguagePreferences get() = prefsSource

/** The identify module's preferences; fails while VslIdentifyConfig.init has not run. */
internal val SdkIdentifyModule?.sdkPreferences: Lazy<IdentifyPreferences>
    get() = checkNotNull(this) { "sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first." }.preferences
