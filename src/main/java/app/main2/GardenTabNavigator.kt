/*
 * Sets the detail source to garden, then loads the source type for the given plant id.
 */
package app.main2

class GardenTabNavigator(
    private val viewModel: PlantDetailViewModel,
    private val plantId: String,
) {
    suspend fun run() {
        viewModel.plantDetailConfigEvent.setSource("FROM_GARDEN")
        viewModel.plantDetailConfigEvent.loadSourceType(plantId)
    }
}
