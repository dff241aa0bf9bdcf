package gardendomain

/** The garden repository as KoinModules kind 7 binds it (GardenRepositoryImpl). */
interface GardenRepository
