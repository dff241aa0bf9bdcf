/*
 * Stores and reads plant diagnoses in the local database. It saves a diagnosis as a
 * language-specific row, re-reads stored diagnoses whenever the plant's row changes, and turns
 * stored rows back into a diagnose model. Plant lookups go to the remote care source. Full saves
 * are passed to DiagnoseResultStorer, which receives this store.
 */
package app.plant.care

import app.diagnose.model.DiagnoseDiseaseEntity
import app.diagnose.model.DiagnoseNameEntity
import com.elrino.database.diagnoseDao
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.diagnose.DiagnoseDisease
import com.elrino.identify.model.diagnose.DiagnoseDiseaseTranslate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.garden.PlantEntity
import com.elrino.identify.model.diagnose.DiagnosePlantName
import plant.garden.data.CareRemoteSource
import plant.garden.data.DiagnoseRepository
import plant.garden.data.PlantDiagnoseRepository as DiagnoseStore

class PlantDiagnoseStore(
    plantDatabase: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope,
    private val diagnoseRepository: DiagnoseRepository
) : BasePlantRepository(plantDatabase, dataRetrieverStrategy, appScope),
    DiagnoseStore {

    /**
     * Returns false with no write when the model has no disease translations. Otherwise it stores
     * the translation for the language, filling each missing field with an empty string. The
     * result is true unless the insert reports row id -1.
     */
    suspend fun saveDiagnosis(model: DiagnosePlantModel, language: String): Boolean {
        val plantDisease = model.plantDisease ?: return false
        val disease = plantDisease.pickByLanguage(language)
        val diagnoseDisease = DiagnoseDiseaseEntity(
            id = 0,
            plantId = model.id.toString(),
            diagnoseName = DiagnoseNameEntity(
                commonNameDiagnose = disease?.diagnoseName?.commonName ?: "",
                scienceName = disease?.diagnoseName?.scienceName ?: ""
            ),
            language = language,
            signal = disease?.signal ?: "",
            diseaseReason = disease?.diseaseReason ?: "",
            cure = disease?.cure ?: ""
        )
        val diagnoseDao = (plantDatabase as PlantDatabase).diagnoseDao()
        val rowId = diagnoseDao.insertDiagnose(diagnoseDisease)
        return rowId.toLong() != -1L
    }

    /**
     * Maps language codes to translation fields. Codes it does not list, such as "de", fall back
     * to English.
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

    /**
     * Coroutines started by this store run in the application scope passed in through the base
     * class.
     */
    override val scope: CoroutineScope get() = appScope

    /** The diagnoses stored for the plant in [language], newest first, read again on every change. */
    override fun observeDiseaseForPlant(plantId: String, language: String): Flow<List<DiagnoseDiseaseEntity>> =
        plantDatabase.getPlantDao().getById(plantId).map { plantDatabase.diagnoseDao().getDiagnoses(plantId, language) }

    /**
     * Plant data comes from the remote care source, not the local database.
     */
    override fun observePlantById(plantId: String, language: String): Flow<PlantEntity> =
        dataRetrieverStrategy.getPlantById(plantId)

    /** Saving a diagnosis to My Garden: the plant, the disease ([saveDiagnosis]) and the garden row under DIAGNOSE. */
    override suspend fun saveDiagnoseModelToDb(model: DiagnosePlantModel, language: String): Boolean =
        DiagnoseResultStorer(model, this, language).store()

    companion object {
        /** The translation for [language] (English for other codes). */
        fun pickByLanguage(translate: DiagnoseDiseaseTranslate, language: String): DiagnoseDisease? = when (language) {
            "pt" -> translate.pt
            "es" -> translate.es
            "fr" -> translate.fr
            "hi" -> translate.hi
            "ar" -> translate.ar
            "pa" -> translate.pa
            else -> translate.en
        }

        /** The stored plant with its newest stored diagnosis as the diagnose model the detail screen maps. */
        fun toDiagnosePlantModel(diseases: List<DiagnoseDiseaseEntity>, plant: PlantEntity): DiagnosePlantModel {
            // Only the first entity in the list is used, and the others are ignored. An empty list
            // leaves the disease, its name, its id and the translations all null.
            val disease = diseases.firstOrNull()?.let {
                DiagnoseDisease(
                    DiagnosePlantName(it.diagnoseName.commonNameDiagnose, it.diagnoseName.scienceName),
                    it.signal, it.diseaseReason, it.cure,
                )
            }
            // The stored plant has no confidence or care info, so both are null. The plant id is
            // parsed with toIntOrNull, so "42" gives 42 and a non-numeric id such as "abc" gives
            // null.
            return DiagnosePlantModel(
                avatar = plant.avatar,
                commonName = plant.commonName,
                confidence = null,
                description = plant.description,
                family = plant.family,
                genus = plant.genus,
                images = plant.images,
                scientificName = plant.speciesScientificName,
                plantId = plant.id.toIntOrNull(),
                plantCareInfo = null,
                diseaseName = disease?.diagnoseName?.commonName,
                diseaseID = diseases.firstOrNull()?.id?.toString(),
                plantDisease = disease?.let { DiagnoseDiseaseTranslate(diseases.first().id, it, it, it, it, it, it, it) },
            )
        }
    }
}
