/*
 * Reads and writes garden entries and plant records through PlantDatabase DAOs, and runs DAO flows
 * and writes on Dispatchers.IO. Paged lists come from a Pager built over the DAO's paging source.
 * Plant info and care data are built by helper loaders that receive this source.
 * DelegatingGardenDataSource forwards every CareRemoteSource call to a GardenDataSource that is
 * set later.
 */
package plant.garden.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elrino.database.PlantDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.plant.care.CareInfoLoader
import app.plant.care.CareTasksLoader
import plant.diagnose.PlantCareDetail

class GardenDataSource(private val db: PlantDatabase) : CareRemoteSource {
    /** The database, as the paging lambda (SwitchAction kind 13) reaches it. */
    val database: PlantDatabase get() = db

    override suspend fun getSourceId(id: String) = db.getPlantSourceDao().getSourceId(id)
    override suspend fun getPlantId(id: String) = db.getPlantSourceDao().getPlantId(id)
    /**
     * flowOn moves only the upstream DAO flow to IO, and collectors keep their own context.
     */
    override fun countBySourceId(sourceId: String) =
        db.getPlantSourceDao().countBySourceId(sourceId).flowOn(Dispatchers.IO)
    /**
     * Pages hold 18 items and the first load is also 18, not a multiple of the page size. The next
     * page is requested when the reader is within 2 items of the end. Placeholders are off, so the
     * list holds only loaded rows.
     */
    override fun pagedBySourceId(sourceId: String) = Pager(
        PagingConfig(pageSize = 18, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 18)
    ) {
        // Pager calls this factory for each new PagingSource, for example after invalidation, so
        // it must return a fresh source every time.
        db.getPlantSourceDao().pagedBySourceId(sourceId)
    }.flow.map { pagingData -> pagingData }

    /**
     * filterNotNull drops null emissions when no row matches the id, so the flow stays silent
     * instead of emitting null.
     */
    override fun getPlantById(id: String) =
        db.getPlantDao().getById(id).filterNotNull().flowOn(Dispatchers.IO)

    override suspend fun saveGardenItem(sourceId: String, id: String) = withContext(Dispatchers.IO) {
        db.getPlantSourceDao().save(sourceId, id)
    }

    override suspend fun deleteGardenItem(sourceId: String, id: String) = withContext(Dispatchers.IO) {
        db.getPlantSourceDao().delete(sourceId, id)
    }

    override fun getPlantInfo(id: String, language: String) =
        db.getPlantDao().getById(id).filterNotNull().map { plant -> readPlantInfo(this, plant, language) }.flowOn(Dispatchers.IO)

    override suspend fun fetchCare(id: String, lang: String) = coroutineScope { CareTasksLoader(this@GardenDataSource, id, lang) }

    /**
     * coroutineScope waits for every child that load launches in this scope. If one child fails,
     * the others are cancelled and the exception is rethrown here.
     */
    override suspend fun fetchCharacteristics(id: String, lang: String): List<PlantCareDetail?> =
        coroutineScope { CareInfoLoader(this@GardenDataSource, id, lang).load(this) }
}

/**
 * Forwards every call to [delegate], which is assigned after construction.
 */
class DelegatingGardenDataSource : CareRemoteSource {
    /**
     * This must be assigned before the first call. Otherwise each forwarding method throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: GardenDataSource

    override suspend fun getSourceId(id: String) = delegate.getSourceId(id)
    override suspend fun getPlantId(id: String) = delegate.getPlantId(id)
    override fun countBySourceId(sourceId: String) = delegate.countBySourceId(sourceId)
    override fun pagedBySourceId(sourceId: String) = delegate.pagedBySourceId(sourceId)
    override fun getPlantById(id: String) = delegate.getPlantById(id)
    override suspend fun saveGardenItem(sourceId: String, id: String) = delegate.saveGardenItem(sourceId, id)
    override suspend fun deleteGardenItem(sourceId: String, id: String) = delegate.deleteGardenItem(sourceId, id)
    override fun getPlantInfo(id: String, language: String) = delegate.getPlantInfo(id, language)
    override suspend fun fetchCare(id: String, lang: String) = delegate.fetchCare(id, lang)
    override suspend fun fetchCharacteristics(id: String, lang: String) = delegate.fetchCharacteristics(id, lang)
}
