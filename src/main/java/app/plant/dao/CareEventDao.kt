package app.plant.dao

import app.diagnose.model.DiagnoseDiseaseEntity
import com.elrino.database.PlantDatabase_Impl

/**
 * The plant DAO that PlantDatabase.getPlantDao() gives: the plant table ([PlantDao]), the care
 * tables and the diagnoses stored for a plant.
 */
class CareEventDao(database: PlantDatabase_Impl) : PlantDao(database) {

    /** Stores a diagnosis result; gives its row id. */
    suspend fun insertDiagnose(diagnosis: DiagnoseDiseaseEntity): Long = BaseRoomTransaction.insertDiagnose(this, diagnosis)
}
