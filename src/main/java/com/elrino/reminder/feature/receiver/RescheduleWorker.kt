/*
 * Background work that asks the Koin-injected ReminderScheduler to reschedule reminders with the
 * application context, on the IO dispatcher. It reports success once that call returns.
 */
package com.elrino.reminder.feature.receiver

import android.content.Context
import androidx.work.CoroutineWorker
import app.reminder.scheduler.ReminderScheduler
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RescheduleWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {
    /**
     * Koin resolves this lazily, on first access inside doWork, so Koin must be started before
     * this work runs.
     */
    private val reminderScheduler: ReminderScheduler by inject()

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            reminderScheduler.rescheduleReminders(appContext)
        }
        return Result.success()
    }


}
