package plant.garden.data

/**
 * Removing plants from My Garden (implemented by app.plant.care.PlantListRepository).
 */
interface GardenDataSource2 {
    /** Removes the garden row [gardenId] and the reminders of its plant; a failure comes back as a failed Result. */
    suspend fun deleteGarden(gardenId: String): Result<Boolean>

    /** Removes the garden row [plantId] (a garden id), throwing on failure. */
    suspend fun deletePlant(plantId: String) {
        deleteGarden(plantId).getOrThrow()
    }
}
