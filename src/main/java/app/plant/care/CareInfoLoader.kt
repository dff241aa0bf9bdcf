/*
 * Gathers six care characteristics for one plant in one language. The six queries run at the same
 * time in the caller's scope and are awaited together. Each result becomes a care detail tagged
 * with its category label, in a fixed order from hibernation to difficulty.
 */
package app.plant.care

import app.caremapping.buildCareData
import app.plant.entity.PlantEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import plant.diagnose.PlantCareDetail
import plant.garden.data.GardenDataSource

class CareInfoLoader(
    private val repository: GardenDataSource,
    private val plantId: String,
    private val language: String
) {
    /**
     * Each index in the awaited list matches the position of its async call, so list[0] to list[5]
     * must stay paired with the labels. Every query must return a PlantEntity, because a null or
     * other result makes its cast throw. A failure in any query makes awaitAll throw.
     */
    suspend fun load(scope: CoroutineScope): List<PlantCareDetail> =
        listOf(
            scope.async { HibernationQuery(repository, plantId, language).invoke() },
            scope.async { TemperatureQuery(repository, plantId, language).invoke() },
            scope.async { HardinessZoneQuery(repository, plantId, language).invoke() },
            scope.async { LightingQuery(repository, plantId, language).invoke() },
            scope.async { HumidityQuery(repository, plantId, language).invoke() },
            scope.async { DifficultyQuery(repository, plantId, language).invoke() }
        ).awaitAll().let { list ->
            listOf(
                (list[0] as PlantEntity).buildCareData("HIBERNATION"),
                (list[1] as PlantEntity).buildCareData("TEMPERATURE"),
                (list[2] as PlantEntity).buildCareData("HARDINESS_ZONE"),
                (list[3] as PlantEntity).buildCareData("LIGHTING"),
                (list[4] as PlantEntity).buildCareData("HUMIDITY"),
                (list[5] as PlantEntity).buildCareData("DIFFICULT")
            )
        }
}
