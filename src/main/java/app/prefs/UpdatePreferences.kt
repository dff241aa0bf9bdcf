package app.prefs

/** The in-app update config's name for its preferences holder (storage.UpdatePrefs). */
typealias UpdatePreferences = storage.UpdatePrefs
