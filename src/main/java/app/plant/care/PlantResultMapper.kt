/*
 * Builds a PlantDiagnoseSummary by copying fields from two models: identity fields and images come
 * from the title model, and the diagnosis text comes from the information model.
 */
package app.plant.care

import plant.diagnose.BasicInfo
import plant.diagnose.DiagnosisInfo
import plant.diagnose.InformationDiagnoseModel
import plant.diagnose.PlantDiagnoseSummary
import plant.diagnose.TitleDiagnoseModel

class PlantResultMapper {
    // Combines the title and information models into one summary
    suspend operator fun invoke(
        titleResultPlantModel: TitleDiagnoseModel,
        informationResultPlantModel: InformationDiagnoseModel
    ): PlantDiagnoseSummary {
        // Only diseaseId comes from the information model, and plantName fills two positions.
        val basicInfo = BasicInfo(
            informationResultPlantModel.diseaseId,
            titleResultPlantModel.plantId,
            titleResultPlantModel.avatar,
            titleResultPlantModel.plantName,
            titleResultPlantModel.category,
            titleResultPlantModel.plantName,
            titleResultPlantModel.scientificName
        )
        // diagnoseName fills the first two positions, followed by the science name, signal, reason
        // and cure.
        val diagnosisInfo = DiagnosisInfo(
            informationResultPlantModel.diagnoseName,
            informationResultPlantModel.diagnoseName,
            informationResultPlantModel.informationScienceName,
            informationResultPlantModel.signal,
            informationResultPlantModel.diseaseReason,
            informationResultPlantModel.cure
        )
        return PlantDiagnoseSummary(basicInfo, diagnosisInfo, titleResultPlantModel.images)
    }
}
