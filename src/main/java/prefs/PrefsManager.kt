package prefs

/** The preferences manager KoinModules kind 11 registers as a factory. */
class PrefsManager
