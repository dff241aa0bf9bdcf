package app.main2

/** Sets the source to category and opens the care tab of the plant. */
class CareTabNavigator(
    private val viewModel: PlantDetailViewModel,
    private val plantId: String,
) {
    suspend fun run() {
        // Both calls suspend, so the tab loads only after the source is set.
        viewModel.plantDetailConfigEvent.setSource("FROM_CATEGORY")
        viewModel.plantDetailConfigEvent.loadPlantTab(plantId, "TAB_CARE")
    }
}
