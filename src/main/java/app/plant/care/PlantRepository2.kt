package app.plant.care

/** The store and schedule steps' name for the identify-model repository. */
typealias PlantRepository2 = PlantDetailRepository
