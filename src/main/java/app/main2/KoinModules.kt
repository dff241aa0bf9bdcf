/*
 * A one-argument function whose moduleId selects what is done with the input. Ids 3 to 11 treat
 * the input as a Koin Module and register definitions into it: shared setup, repositories bound to
 * interfaces, an IO coroutine scope, factories and billing classes. Ids 1 and 2 narrow a coroutine
 * context element, and 12 and above set flags on the passed object. Ids 1 to 6 return what they
 * compute, every other branch returns Unit, and an input of the wrong type throws
 * ClassCastException.
 */
package app.main2

import billing.IabBillingClient
import billingcheck.CheckBillingRepository
import data.PlantRepositoryImpl
import domain.PlantRepository
import download.DownloadModelRepository
import downloadmodel.DownloadModelViewModel
import gardendata.GardenRepositoryImpl
import gardendomain.GardenRepository
import app.startup.AppInitializer
import k3.V_2
import k3.a
import k3.b
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import maintenance.MaintenanceRepository
import modules.CommonModuleSetup
import modules.NetworkModuleSetup
import modules.ServiceModuleSetup
import modules.StorageModuleSetup
import network.WifiChecker
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import preference.HcPreferenceRepository
import prefs.PrefsManager
import rj.A_2
import rj.d0_2
import setup.SetupParamsRepository
import systemconfig.SystemConfig
import ui.UiManager

class KoinModules(
    val moduleId: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (moduleId) {
            0 -> input as String
            // Safe casts of a coroutine context element
            1 -> return (input as CoroutineContext.Element) as? A_2
            2 -> return (input as CoroutineContext.Element) as? d0_2
            3 -> return CommonModuleSetup.install(input as Module)
            4 -> return StorageModuleSetup.install(input as Module)
            5 -> return NetworkModuleSetup.install(input as Module)
            6 -> return ServiceModuleSetup.install(input as Module)
            7 -> {
                input as Module
                input.run {
                    // singleOf keeps one instance per Koin application, and bind lets callers look
                    // it up by the interface type.
                    singleOf(::PlantRepositoryImpl) bind PlantRepository::class
                    singleOf(::GardenRepositoryImpl) bind GardenRepository::class
                }
            }
            8 -> {
                input as Module
                input.run {
                    // The name keeps this scope apart from other CoroutineScope definitions;
                    // SupervisorJob stops one failing child from cancelling its siblings, and
                    // Dispatchers.IO keeps the work off the main thread.
                    single(named("coroutine_app")) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
                    singleOf(::AppInitializer)
                }
            }
            9 -> {
                input as Module
                input.run {
                    // factory and factoryOf build a new instance on every lookup; the lambda forms
                    // resolve their one constructor argument with get().
                    factoryOf(::WifiChecker)
                    factory { DownloadModelRepository(get()) }
                    factoryOf(::PlantDetailViewModel)
                    factoryOf(::HcPreferenceRepository)
                    factoryOf(::SetupParamsRepository)
                    factory { MaintenanceRepository(get()) }
                    factoryOf(::DownloadModelViewModel)
                }
            }
            10 -> {
                input as Module
                input.run {
                    // Unlike the factories above, UiManager is kept as one shared instance.
                    single { UiManager() }
                }
            }
            11 -> {
                input as Module
                input.run {
                    factoryOf(::IabBillingClient)
                    factoryOf(::CheckBillingRepository)
                    factoryOf(::PrefsManager)
                }
            }
            // Changes the passed object in place; the caller only receives Unit.
            12 -> (input as SystemConfig).enabled = false
            13 -> (input as V_2).b = true
            else -> {
                // Any id above 13 sets both flags, while 13 sets only b.
                input as V_2
                input.a = true
                input.b = true
            }
        }
        return Unit
    }
}
