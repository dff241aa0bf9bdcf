package app.plant.care

/**
 * IdentifyRunner's second transaction block: files the stored plant [plantId] in My Garden under the care
 * type [sourceId] (sourceExistsCoroutine), as careStoreCoroutine files a care plant under "PLANT_CARE".
 */
class CareTypeUpdate(
    private val owner: PlantListRepository,
    private val sourceId: String,
    private val plantId: String,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = sourceExistsCoroutine(owner, sourceId, plantId)
}
