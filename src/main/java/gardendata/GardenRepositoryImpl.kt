package gardendata

import gardendomain.GardenRepository

/** KoinModules kind 7's single behind [GardenRepository]. */
class GardenRepositoryImpl : GardenRepository
