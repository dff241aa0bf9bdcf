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
        // Only id comes from the information model; commonName fills both the fourth and sixth
        // arguments.
        val basicInfo = BasicInfo(
            informationResultPlantModel.id,
            titleResultPlantModel.name,
            titleResultPlantModel.scientificName,
            titleResultPlantModel.commonName,
            titleResultPlantModel.family,
            titleResultPlantModel.commonName,
            titleResultPlantModel.description
        )
        // diseaseName fills both of the first two arguments; the rest map one to one.
        val diagnosisInfo = DiagnosisInfo(
            informationResultPlantModel.diseaseName,
            informationResultPlantModel.diseaseName,
            informationResultPlantModel.cause,
            informationResultPlantModel.symptoms,
            informationResultPlantModel.treatment,
            informationResultPlantModel.prevention
        )
        // Images are taken from the title model only.
        return PlantDiagnoseSummary(basicInfo, diagnosisInfo, titleResultPlantModel.images)
    }
}
