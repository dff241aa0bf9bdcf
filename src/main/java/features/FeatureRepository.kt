package features

/** PlantModuleDefinitions' name of the app preferences main's PlantDetailViewModel reads its feature flags from. */
typealias FeatureRepository = app.prefs2.AppPreferences
