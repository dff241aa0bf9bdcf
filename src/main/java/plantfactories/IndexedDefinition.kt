package plantfactories

/** The app's indexed Koin definitions (the DAOs are kinds 18 to 20 and 23 to 27). */
typealias IndexedDefinition = app.di.KoinDefinition
