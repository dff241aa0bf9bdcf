package storage

/** PlantModuleDefinitions' name of the Context-built preferences My Garden reads. */
typealias AppPreferences = app.storage.prefs.AppPreferences
