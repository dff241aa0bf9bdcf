/*
 * Reads a plant's soil record in the given language from the garden DAO; the result may be null.
 */
package app.plant.care

import com.elrino.database.myGardenDao
import app.plant.entity.PlantEntity
import plant.garden.data.GardenDataSource

suspend fun GardenDataSource.SoilLoader(
    plantId: String,
    language: String
): PlantEntity? {
    return database.myGardenDao().getSoil(plantId, language)
}
