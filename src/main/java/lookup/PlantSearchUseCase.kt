package lookup

/** The search use case under the package PlantModuleDefinitions imports it from. */
typealias PlantSearchUseCase = search.PlantSearchUseCase
