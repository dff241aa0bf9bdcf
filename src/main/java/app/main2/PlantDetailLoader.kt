/*
 * Adds a plant to the garden in one of two ways chosen by the type string: from the care model in
 * saved state, or by plant id.
 */
package app.main2

import com.elrino.identify.model.PlantInfoModel

class PlantDetailLoader(
    private val type: String,
    private val viewModel: PlantDetailViewModel,
    private val plantId: String,
) {
    suspend fun run() {
        // Any other type string adds nothing.
        if (type == "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL") {
            val model = viewModel.savedStateHandle.get<PlantInfoModel>("key_care_model")
            // Without a saved care model, nothing is added.
            if (model != null) {
                viewModel.plantDetailConfigEvent.appConfigRepository.getLanguageCode()
                viewModel.plantDetailConfigEvent.gardenRepository.addCareModel(model)
            }
        } else if (type == "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_ID") {
            viewModel.plantDetailConfigEvent.gardenRepository.addPlantById("PLANT_CARE", plantId)
        }
    }
}
