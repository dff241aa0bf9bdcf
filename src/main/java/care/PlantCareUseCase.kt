package care

/** PlantModuleDefinitions' name of the plant-care use case. */
typealias PlantCareUseCase = plantcare.PlantCareUseCase
