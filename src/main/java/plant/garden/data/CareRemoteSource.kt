package plant.garden.data

import androidx.paging.PagingData
import app.garden.PlantEntity
import app.garden.PlantWithGarden
import kotlinx.coroutines.flow.Flow

/**
 * The garden rows of the database (implemented by GardenDataSource): the plants saved under each
 * source ("IDENTIFY", "PLANT_CARE", "DIAGNOSE"), paged and counted, and the plant rows themselves.
 */
interface CareRemoteSource {
    suspend fun getSourceId(id: String): String
    suspend fun getPlantId(id: String): String
    fun countBySourceId(sourceId: String): Flow<Int>
    fun pagedBySourceId(sourceId: String): Flow<PagingData<PlantWithGarden>>
    fun getPlantById(id: String): Flow<PlantEntity>
    suspend fun saveGardenItem(sourceId: String, id: String): Long
    suspend fun deleteGardenItem(sourceId: String, id: String): Int

    /** The pages of the plants saved under [sourceId] (the name the view models call it by). */
    fun pagingFlow(sourceId: String): Flow<PagingData<PlantWithGarden>> = pagedBySourceId(sourceId)

    /** How many plants are saved under [sourceId] (the name the view models call it by). */
    fun loadCount(sourceId: String): Flow<Int> = countBySourceId(sourceId)
}
