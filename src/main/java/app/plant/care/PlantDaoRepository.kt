/*
 * Implements the diagnose data repository interface with an empty body and holds two injected
 * DAOs.
 */
package app.plant.care

import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareEventDao
import plant.garden.data.DiagnoseRepository as DiagnoseDataRepository

class PlantDaoRepository(private val diagnoseDiseaseDao: BaseRoomTransaction,
                         private val plantDao: CareEventDao) : DiagnoseDataRepository {
}
