/*
 * Fetches prune, water, pot, soil and repot data for one plant in parallel, then turns each result
 * into a care detail tagged with its type.
 */
package app.plant.care

import app.caremapping.buildCareData
import plant.diagnose.PlantCareDetail
import plant.garden.data.GardenDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.CareTasksLoader(
    repo: GardenDataSource,
    plantId: String,
    language: String
): List<PlantCareDetail?> = listOf(
    async { app.plant.care.PruneLoader(repo, plantId, language)() },
    async { app.plant.care.WaterLoader(repo, plantId, language)() },
    async { repo.PotLoader(plantId, language) },
    async { repo.SoilLoader(plantId, language) },
    async { repo.RepotLoader(plantId, language) }
)
    .awaitAll()
    .let { entities ->
        listOf(
            entities[0].buildCareData("PRUNE"),
            entities[1].buildCareData("WATER"),
            entities[2].buildCareData("POT"),
            entities[3].buildCareData("SOIL"),
            entities[4].buildCareData("REPOT")
        )
    }
