package storage

/** The app's shared preferences that app.prefs.AppPreferences wraps: the one Context-built app preferences. */
typealias SharePreferences = app.prefs2.AppPreferences
