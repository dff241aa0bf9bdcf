package app.homedata

/**
 * The home screen's source of feature flags (the show_*_feature keys and the home native-ad keys): the
 * app preferences, which the Koin graph holds once (KoinDefinition kind 11).
 */
typealias HomeRepository = app.prefs2.AppPreferences
