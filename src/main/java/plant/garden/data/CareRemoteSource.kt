package plant.garden.data

import androidx.paging.PagingData
import app.garden.PlantEntity
import app.garden.PlantWithGarden
import kotlinx.coroutines.flow.Flow
import com.elrino.identify.model.PlantInfoModel
import plant.diagnose.PlantCareDetail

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

    /** The stored plant with its care texts in [language] (English rows where that language has none). */
    fun getPlantInfo(id: String, language: String): Flow<PlantInfoModel>

    /** The plant of garden row [id] (the name the detail loader calls it by). */
    suspend fun resolveIdentifier(id: String): String = getPlantId(id)

    /** The source of garden row [id] (the name the detail loader calls it by). */
    suspend fun fetchSource(id: String): String = getSourceId(id)

    /** The care tab's stored rows of plant [id] in [lang] (app.plant.care.CareTasksLoader); null where a row is missing. */
    suspend fun fetchCare(id: String, lang: String): List<PlantCareDetail?>

    /** The characteristics tab's stored rows of plant [id] in [lang] (app.plant.care.CareInfoLoader). */
    suspend fun fetchCharacteristics(id: String, lang: String): List<PlantCareDetail?>
}
