/*
 * A function object that resolves a dependency for a ReminderWorker from the Koin root scope: kind
 * 0 yields the ReminderRepository, and any other kind yields the ReminderNotifier. The file-level
 * opt-in covers the internal scopeRegistry access.
 */
@file:OptIn(KoinInternalApi::class)

package app.reminder

import com.elrino.reminder.feature.receiver.ReminderWorker
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry as KoinRegistry
import remindernotify.ReminderNotifier
import reminderrepo.ReminderRepository

class KoinLookup(private val worker: ReminderWorker, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (worker.getKoin().scopeRegistry as KoinRegistry).rootScope.get(null, ReminderRepository::class, null)
            }
            else -> {
                (worker.getKoin().scopeRegistry as KoinRegistry).rootScope.get(null, ReminderNotifier::class, null)
            }
        }
    }
}
