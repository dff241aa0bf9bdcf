package formatting

/** PlantModuleDefinitions' name of the My Garden config (StartupInitializer's single). */
typealias PlantFormatter = garden.GardenConfig
