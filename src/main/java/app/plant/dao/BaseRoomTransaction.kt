/*
 * Writes and reads rows of diagnose_disease through RoomDaoBase's insertRow and queryList helpers.
 * The insert lives in the companion so that other DAOs, such as CareEventDao, can run the same
 * statement by passing themselves in as the DAO.
 */
package app.plant.dao

import app.diagnose.model.DiagnoseDiseaseEntity
import app.diagnose.model.DiagnoseNameEntity
import com.elrino.database.PlantDatabase_Impl

/** DAO of table diagnose_disease (PlantDatabase.getDiagnoseDao()). */
class BaseRoomTransaction(database: PlantDatabase_Impl) : RoomDaoBase(database) {

    val diagnoseDao = TableInsertAdapter(database, "diagnose_disease")

    /**
     * Same as insertDiagnose below: both names call the companion insert with this DAO and give
     * back its Long.
     */
    suspend fun insertAndGetId(entity: DiagnoseDiseaseEntity): Long = insertDiagnose(this, entity)

    suspend fun insertDiagnose(entity: DiagnoseDiseaseEntity): Long = insertDiagnose(this, entity)

    /** Diagnoses of plantId in language, newest first. */
    suspend fun getDiagnoses(plantId: String, language: String): List<DiagnoseDiseaseEntity> =
        queryList(
            "SELECT `id`,`plantId`,`commonNameDiagnose`,`scienceName`,`language`,`signal`,`diseaseReason`,`cure` " +
                "FROM diagnose_disease WHERE plantId = ? AND language = ? ORDER BY id DESC",
            plantId, language,
        ) { c ->
            DiagnoseDiseaseEntity(
                c.getInt(0), c.getString(1), DiagnoseNameEntity(c.getString(2), c.getString(3)),
                c.getString(4), c.getString(5), c.getString(6), c.getString(7),
            )
        }

    /**
     * Internal, so any RoomDaoBase in this module can run the insert without holding this DAO.
     */
    companion object {
        /**
         * id is left out of the column list, so the database assigns it; diagnoseName fills two
         * columns, which getDiagnoses reads back at indexes 2 and 3 into one DiagnoseNameEntity.
         */
        internal suspend fun insertDiagnose(dao: RoomDaoBase, entity: DiagnoseDiseaseEntity): Long =
            dao.insertRow(
                "INSERT INTO `diagnose_disease` (`plantId`,`commonNameDiagnose`,`scienceName`,`language`,`signal`," +
                    "`diseaseReason`,`cure`) VALUES (?,?,?,?,?,?,?)",
                entity.plantId, entity.diagnoseName.commonNameDiagnose, entity.diagnoseName.scienceName,
                entity.language, entity.signal, entity.diseaseReason, entity.cure,
            )
    }
}
