package app.plant.care

/** LambdaDispatcher's name for the garden repository (PlantModuleDefinitions.kt's repository.GardenRepository). */
typealias CareDataSource = repository.GardenRepository
