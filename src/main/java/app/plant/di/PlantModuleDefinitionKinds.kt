package app.plant.di

import app.plant.care.PlantDaoRepository
import app.plant.care.PlantDiagnoseStore
import app.plant.care.PlantListRepository
import app.plant.care.PlantScheduleRepository
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareEventDao
import app.plant.dao.ReminderDao
import com.elrino.database.PlantDatabase
import kotlinx.coroutines.CoroutineScope
import plant.garden.data.CareRemoteSource
import plant.garden.data.DiagnoseRepository
import repository.GardenRepository
import rk.a

/**
 * The definition bodies of the plant data singles (catalogModule/detailModule) as one Function2 that
 * LambdaDispatcher's kind 17 registers: kind picks the body, each resolving its arguments from the scope.
 */
class PlantModuleDefinitions(@JvmField val arity: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as rk.a
        second as ok.a
        return when (kind) {
            4 -> PlantListRepository(
                scope.a(null, PlantDatabase::class, null) as PlantDatabase,
                scope.a(null, CareRemoteSource::class, null) as CareRemoteSource,
                scope.a(null, CoroutineScope::class, null) as CoroutineScope
            )
            5 -> GardenRepository(
                scope.a(null, PlantDatabase::class, null) as PlantDatabase,
                scope.a(null, CareRemoteSource::class, null) as CareRemoteSource,
                scope.a(null, CoroutineScope::class, null) as CoroutineScope
            )
            6 -> PlantDaoRepository(
                scope.a(null, BaseRoomTransaction::class, null) as BaseRoomTransaction,
                scope.a(null, CareEventDao::class, null) as CareEventDao
            )
            7 -> PlantDiagnoseStore(
                scope.a(null, PlantDatabase::class, null) as PlantDatabase,
                scope.a(null, CareRemoteSource::class, null) as CareRemoteSource,
                scope.a(null, CoroutineScope::class, null) as CoroutineScope,
                scope.a(null, DiagnoseRepository::class, null) as DiagnoseRepository
            )
            else -> PlantScheduleRepository(scope.a(null, ReminderDao::class, null) as ReminderDao)
        }
    }
}
