package imaging

/** PlantModuleDefinitions' name of tracking.PlantImageLoader. */
typealias PlantImageLoader = tracking.PlantImageLoader
