package data

import domain.PlantRepository

/** KoinModules kind 7's single behind [PlantRepository]. */
class PlantRepositoryImpl : PlantRepository
