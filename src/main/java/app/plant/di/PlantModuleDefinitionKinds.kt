/*
 * invoke builds one object per call, chosen by kind. Every constructor argument is asked from
 * scope.a by its class and cast to that class. first must be an rk.a and second an ok.a, and each
 * cast throws before any object is built. Any kind number without its own branch, such as 3 or 8,
 * falls to the last branch and builds a PlantScheduleRepository.
 */
package app.plant.di

import app.plant.care.PlantDaoRepository
import app.plant.care.PlantDiagnoseStore
import app.plant.care.PlantListRepository
import app.plant.care.PlantScheduleRepository
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareEventDao
import app.plant.dao.ReminderDao
import android.content.Context
import analytics.AnalyticsReporter
import androidx.lifecycle.SavedStateHandle
import app.diagnose.PlantDiagnoseViewModel
import app.plant.detail2.PlantDetailStateHolder
import app.prefs2.AppPreferences
import com.elrino.database.PlantDatabase
import kotlinx.coroutines.CoroutineScope
import plant.garden.data.CareRemoteSource
import plant.garden.data.DiagnoseRepository
import repository.GardenRepository
import rk.a

/**
 * The definition bodies of the plant data singles (catalogModule/detailModule) as one Function2 that
 * LambdaDispatcher's kind 17 registers: kind picks the body, each resolving its arguments from the scope.
 * Kinds 9-10 (AppPreferences, AnalyticsReporter) and 11-13 (the care, diagnose and plant detail view models)
 * are the bodies SetupLambda's kinds 6 and 7 register.
 */
class PlantModuleDefinitions(@JvmField val arity: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as rk.a
        // Only the cast's check matters; the value of second is not used afterwards.
        second as ok.a
        return when (kind) {
            // Kinds 4 and 5 ask for the same three dependencies in the same order.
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
            // Built from a transaction helper and CareEventDao rather than from PlantDatabase.
            6 -> PlantDaoRepository(
                scope.a(null, BaseRoomTransaction::class, null) as BaseRoomTransaction,
                scope.a(null, CareEventDao::class, null) as CareEventDao
            )
            // Same three dependencies as kind 4, plus a DiagnoseRepository fourth.
            7 -> PlantDiagnoseStore(
                scope.a(null, PlantDatabase::class, null) as PlantDatabase,
                scope.a(null, CareRemoteSource::class, null) as CareRemoteSource,
                scope.a(null, CoroutineScope::class, null) as CoroutineScope,
                scope.a(null, DiagnoseRepository::class, null) as DiagnoseRepository
            )
            9 -> AppPreferences(scope.a(null, Context::class, null) as Context)
            // Asks for AppPreferences, the type that kind 9 builds.
            10 -> AnalyticsReporter(scope.a(null, AppPreferences::class, null) as AppPreferences)
            // Two PlantDetailViewModel classes exist, so each is named by its full package; kinds
            // 11 and 12 take the same two arguments.
            11 -> app.plant.ui2.PlantDetailViewModel(
                scope.a(null, PlantDetailStateHolder::class, null) as PlantDetailStateHolder,
                scope.a(null, SavedStateHandle::class, null) as SavedStateHandle
            )
            12 -> PlantDiagnoseViewModel(
                scope.a(null, PlantDetailStateHolder::class, null) as PlantDetailStateHolder,
                scope.a(null, SavedStateHandle::class, null) as SavedStateHandle
            )
            // Unlike kinds 11 and 12, this one also takes AppPreferences, as its second argument.
            13 -> app.plantdetail.PlantDetailViewModel(
                scope.a(null, PlantDetailStateHolder::class, null) as PlantDetailStateHolder,
                scope.a(null, AppPreferences::class, null) as AppPreferences,
                scope.a(null, SavedStateHandle::class, null) as SavedStateHandle
            )
            else -> PlantScheduleRepository(scope.a(null, ReminderDao::class, null) as ReminderDao)
        }
    }
}
