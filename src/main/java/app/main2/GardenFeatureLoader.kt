/*
 * Decides whether the add-to-garden button shows, from stored feature flags and the caller's care
 * and garden switches, and writes the answer into the shared plant detail state.
 */
package app.main2

import kotlinx.coroutines.flow.update

class GardenFeatureLoader(
    private val viewModel: PlantDetailViewModel,
    private val careEnabled: Boolean,
    private val gardenEnabled: Boolean,
) {
    suspend fun run() {
        // A flag that was never stored counts as true.
        val showGarden = viewModel.sharePref.sharedPreferences
            .getBoolean("show_garden_feature", true)
        // The scan-for-care flag is only read when care is enabled
        val showButton =
            showGarden && (!careEnabled || viewModel.sharePref.sharedPreferences
                .getBoolean("show_scanforcare_feature", true)) && gardenEnabled
        viewModel.plantDetailConfigEvent.plantDetailDataContainer.state.update {
            it.copy(isShowButtonAddToGarden = showButton)
        }
    }
}
