package gardenfactories

/** The (arity, kind) Koin definitions of the plant and garden data classes. */
typealias ConstructorDefinition = app.plant.di.PlantModuleDefinitions
