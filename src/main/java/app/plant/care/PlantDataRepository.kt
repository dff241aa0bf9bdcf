package app.plant.care

import app.plants.PaginatedPlantsCore
import kotlinx.coroutines.flow.Flow
import plant.garden.data.CareDataRepository
import plant.garden.data.CareDataSource

/**
 * Paging state per plant, shared by every PlantFetchCollector built over this instance.
 */
class PlantDataRepository(
    val localDataSource: CareDataSource,
    val remoteDataSource: CareDataSource
) : CareDataRepository {
    // Pages already loaded from the remote source, per key
    val fetchedKeysByPlant = mutableMapOf<String, MutableSet<Int>>()
    // Page count last reported by the remote source, per key
    val maxValues = mutableMapOf<String, Int>()

    /**
     * One page of a category: remote the first time the page is asked for, the stored rows after
     * that or when the remote call fails (see PlantFetchCollector).
     */
    fun fetchPlantsPaginated(category: String, page: Int): Flow<PaginatedPlantsCore> =
        PlantFetchCollector(this, category, page).fetch()
}
