package app.reminder

import android.content.Context
import app.plant.dao.ReminderDao
import com.elrino.database.PlantDatabase_Impl
import com.elrino.reminder.feature.receiver.ReminderWorker
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import remindernotify.ReminderNotifier
import reminderrepo.ReminderRepository
import reminderschedule.PlantSchedule
import kotlin.reflect.KClass

// What PlantReminderWork reads from its worker and rows, under the names it uses.

/** The reminder repository, looked up in Koin's root scope (KoinLookup kind 0). */
@Suppress("UNCHECKED_CAST")
val ReminderWorker.plantRepository: Lazy<ReminderRepository>
    get() = lazy(KoinLookup(this, 0)) as Lazy<ReminderRepository>

/** The notifier, looked up in Koin's root scope (KoinLookup kind 1). */
@Suppress("UNCHECKED_CAST")
val ReminderWorker.notifier: Lazy<ReminderNotifier>
    get() = lazy(KoinLookup(this, 1)) as Lazy<ReminderNotifier>

val ReminderWorker.context: Context
    get() = applicationContext

val ReminderDao.db: PlantDatabase_Impl
    get() = database

/** The schedule's actions, one per language. */
val PlantSchedule.action
    get() = actions

/** Scope.get with the qualifier first, as KoinLookup passes it. */
fun <T> Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
