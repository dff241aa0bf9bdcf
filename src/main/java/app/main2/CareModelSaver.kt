package app.main2

import com.elrino.identify.model.PlantInfoModel

/** Saves the care model from the saved state, if present. */
class CareModelSaver(
    private val viewModel: PlantDetailViewModel,
) {
    suspend fun run() {
        // This is the same key PlantDetailLoader reads. With no model stored, nothing is saved.
        val model = viewModel.savedStateHandle.get<PlantInfoModel>("key_care_model")
        if (model != null) {
            viewModel.plantDetailConfigEvent.careRepository.saveCareModelToDb(model)
        }
    }
}
