package config

/** MyPlantViewModel's name of the My Garden config (StartupInitializer's single); it keeps it but reads none yet. */
typealias PlantFormatter = garden.GardenConfig
