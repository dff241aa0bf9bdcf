/*
 * Makes sure a plant source exists, running the source initializer when it is missing, and then
 * records a garden entry linking sourceName as plantId to sourceId.
 */
package app.plant.care

import app.garden.GardenEntity
import locator.ServiceLocator
import com.elrino.database.gardenDao
import com.elrino.database.plantSourceDao

internal suspend fun sourceExistsCoroutine(repository: BasePlantRepository, sourceId: String, sourceName: String): Boolean {
    val database = repository.plantDatabase
    val exists = database.plantSourceDao().sourceExists(sourceId)
    if (!exists) {
        ServiceLocator.sourceInitializer.initialize()
    }
    val inserted = database.gardenDao()
        .insertSources(GardenEntity(plantId = sourceName, sourceId = sourceId)) > -1
    return inserted
}
