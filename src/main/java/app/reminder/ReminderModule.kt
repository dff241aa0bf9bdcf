package app.reminder

import catalog.PlantCatalogSource
import catalog.PlantCatalogUseCase
import com.elrino.database.PlantDatabase
import org.koin.core.module.Module
import org.koin.dsl.module
import remindernotify.NotificationHelper
import remindernotify.ReminderNotifier
import reminderrepo.ReminderRepository
import reminderrepoimpl.ReminderRepositoryImpl

/**
 * What the reminder workers resolve: the repository and notifier PlantReminderWork reads (KoinLookup), the
 * plant catalog ReminderWorker reads. The scheduler (under its use-case name) is notificationModule's.
 * Needs Context and PlantDatabase from the app's other modules.
 */
val reminderModule: Module = module {
    single<ReminderRepository> { ReminderRepositoryImpl(get<PlantDatabase>().getScheduleDao()) }
    single { ReminderNotifier(NotificationHelper(get())) }
    single { PlantCatalogUseCase(PlantCatalogSource(get())) }
}
