package prefs

/** A Koin key only: privacyModule's wrapper over the storage preferences (nothing in the first commit reads it). */
class AppPreferences(val preferences: storage.AppPreferences)
