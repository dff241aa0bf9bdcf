package catalog

/** The plant catalog of the reminder side: the plants in My Garden. */
class PlantCatalogUseCase(val source: PlantCatalogSource)
