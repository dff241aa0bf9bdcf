package app.plant.care

import app.dbexec.DbExecutor
import app.diagnose.model.DiagnoseDiseaseEntity
import app.diagnose.model.DiagnoseNameEntity
import app.task.DispatchCallable
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.diagnose.DiagnoseDisease
import com.elrino.identify.model.diagnose.DiagnoseDiseaseTranslate
import kotlinx.coroutines.CoroutineScope
import plant.garden.data.CareRemoteSource
import plant.garden.data.DiagnoseRepository
import plant.garden.data.DiagnoseStore

class PlantDiagnoseStore(
    plantDatabase: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope,
    private val diagnoseRepository: DiagnoseRepository
) : BasePlantRepository(plantDatabase, dataRetrieverStrategy, appScope),
    DiagnoseStore {

    suspend fun saveDiagnosis(model: DiagnosePlantModel, language: String): Boolean {
        // Without a disease nothing is written, and the caller gets false.
        val plantDisease = model.plantDisease ?: return false
        // Unknown languages fall back to English. A missing translation leaves every text field
        // empty.
        val disease = plantDisease.pickByLanguage(language)
        // The row keeps the requested language even when the English text was picked.
        val diagnoseDisease = DiagnoseDiseaseEntity(
            id = 0,
            plantId = model.id.toString(),
            diagnoseName = DiagnoseNameEntity(
                commonName = disease?.diagnoseName?.commonName ?: "",
                scienceName = disease?.diagnoseName?.scienceName ?: ""
            ),
            language = language,
            signal = disease?.signal ?: "",
            diseaseReason = disease?.diseaseReason ?: "",
            cure = disease?.cure ?: ""
        )
        val diagnoseDao = (plantDatabase as PlantDatabase).diagnoseDao()
        val rowId = DbExecutor.executeCallable(
            diagnoseDao.database,
            DispatchCallable(6, diagnoseDao, diagnoseDisease)
        ) as Number
        // A row id of -1 counts as a failed insert.
        return rowId.toLong() != -1L
    }

    /**
     * Picks the translation for the code. Codes not listed get en.
     */
    private fun DiagnoseDiseaseTranslate.pickByLanguage(language: String): DiagnoseDisease? {
        return when (language) {
            "pt" -> pt
            "es" -> es
            "fr" -> fr
            "hi" -> hi
            "ar" -> ar
            "pa" -> pa
            "en" -> en
            else -> en
        }
    }
}
