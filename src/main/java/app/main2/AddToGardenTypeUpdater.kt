/*
 * Writes one add-to-garden type into the plant detail state shared through the view model's care
 * use case.
 */
package app.main2

import kotlinx.coroutines.flow.update

class AddToGardenTypeUpdater(
    private val viewModel: PlantDetailViewModel,
    private val plantDetailType: String,
) {
    suspend fun run() {
        viewModel.plantDetailConfigEvent.plantDetailDataContainer.state.update {
            it.copy(plantDetailTypeAddToGarden = plantDetailType)
        }
    }
}
