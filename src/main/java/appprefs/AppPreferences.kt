package appprefs

/** PlantModuleDefinitions' name of the app preferences (the analytics reporter's and the detail view model's). */
typealias AppPreferences = app.prefs2.AppPreferences
