package plant.garden.data

/** The category paging repository (PlantDataRepository) as the Koin graph and GardenViewModel name it. */
interface CareDataRepository

/** The name GardenViewModel takes the category paging repository under. */
typealias ModuleComponentF = CareDataRepository
