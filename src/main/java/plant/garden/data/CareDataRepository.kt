package plant.garden.data

/** The category paging repository (PlantDataRepository) as the Koin graph and GardenViewModel name it. */
interface CareDataRepository
