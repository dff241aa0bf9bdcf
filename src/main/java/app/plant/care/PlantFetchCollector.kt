/*
 * Emits one page as a cold flow. A page never loaded for this key is fetched from the remote
 * source, with the local source as a fallback on failure. A page already loaded comes from the
 * local source. Loaded pages and the remote page count are kept in the repository's maps, so they
 * carry over between collectors.
 */
package app.plant.care

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.plants.PaginatedPlantsCore

class PlantFetchCollector(
    private val repository: PlantDataRepository,
    private val plantId: String,
    private val dataType: Int
) {
    fun fetch(): Flow<PaginatedPlantsCore> = flow {
        val keys = repository.fetchedKeysByPlant.getOrPut(plantId) { mutableSetOf() }
        val isFirst = dataType !in keys

        val shouldRequestRemote =  isFirst
        if (shouldRequestRemote) {
            var remoteLoaded = false
            try {
                val remote =
                    repository.remoteDataSource.load(plantId, dataType, 8)
                // The page is marked only after a successful remote load, so a failed load is
                // retried on the next request.
                keys.add(dataType)
                repository.maxValues[plantId] = remote.totalPages
                remoteLoaded = true
                emit(remote)
            }catch (e: Throwable) {
                // If emit throws after a remote success, rethrowing prevents a second emission
                // from the local fallback.
                if (e is CancellationException || remoteLoaded) throw e
                val local = repository.localDataSource.load(plantId, dataType, 8)
                val maxKey = repository.maxValues[plantId]

                // With maxValues at 5 and a local last page, page 3 becomes copyWithPage(5, false)
                // and page 5 becomes copyWithPage(5, true). When no count is stored, the local
                // page is emitted unchanged.
                val localResult =
                    if (maxKey != null && local.isLastPage) {
                        local.copyWithPage(
                            maxKey,
                            dataType >= maxKey
                        )
                    } else {
                        local
                    }

                emit(localResult)
            }
        } else {
            val local = repository.localDataSource.load(plantId, dataType, 8)
            val maxKey = repository.maxValues[plantId]

            val localResult =
                if (maxKey != null && local.isLastPage) {
                    local.copyWithPage(
                        maxKey,
                        dataType >= maxKey
                    )
                } else {
                    local
                }

            emit(localResult)
        }
    }
}
