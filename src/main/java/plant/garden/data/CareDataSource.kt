package plant.garden.data

import app.plants.PaginatedPlantsCore

/**
 * One source of category pages: the local one (PlantCategoryRepository, the stored plant_category
 * rows) and the remote one (PlantRepository, the plant API). The paging collector asks the remote
 * source first and the local one when that fails.
 */
interface CareDataSource {
    suspend fun load(category: String, page: Int, limit: Int): PaginatedPlantsCore
}

/** The name the Koin graph binds the category sources under. */
typealias ModuleComponentG = CareDataSource
