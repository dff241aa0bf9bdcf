package domain

/** The plant repository as KoinModules kind 7 binds it (PlantRepositoryImpl). */
interface PlantRepository
