/*
 * Stores a diagnose model kept in the saved state through the diagnose repository, tagged with the
 * app's primary language mapped to a supported one.
 */
package app.main2

import com.elrino.identify.model.DiagnosePlantModel
import app.plant.mapping.primaryLanguage
import app.plant.mapping.toSupportedLanguage

/** Saves the diagnose model from the saved state, if present. */
class DiagnoseModelSaver(
    private val viewModel: PlantDetailViewModel,
) {
    suspend fun run() {
        val model = viewModel.savedStateHandle.get<DiagnosePlantModel>("key_diagnose_model")
        // With no model in the saved state, nothing is saved and no language is read.
        if (model != null) {
            val language = viewModel.plantDetailConfigEvent.appConfigRepository.getLanguageCode()
                .primaryLanguage()
                .toSupportedLanguage()
            viewModel.plantDetailConfigEvent.diagnoseRepository.saveDiagnoseModelToDb(
                model,
                language
            )
        }
    }
}
