/*
 * Runs the reminder action for one enqueued job. It loads the plant history from the Koin-injected
 * catalog use case, reads the action id from the input data, and passes the context, the id and
 * that list to PlantReminderWorkRunner on the IO dispatcher.
 */
package com.elrino.reminder.feature.receiver

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.reminder.PlantReminderWorkRunner
import catalog.PlantCatalogUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReminderWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {
    private val plantReminderWork = PlantReminderWorkRunner(this)
    private val catalogUseCase: PlantCatalogUseCase by inject()

    override suspend fun doWork(): Result {
        // The history is loaded before the id is checked, so it is read even when the id is
        // missing.
        val listPlant = catalogUseCase.source.getHistoryPlantCatalog()
        val idAction = inputData.getInt("id_action", -1)
        Log.d("PlantReminder", "doWork: $idAction")
        if (idAction != -1) {
            withContext(Dispatchers.IO) {
                plantReminderWork(appContext, idAction, listPlant)
            }
        }
        // Success is reported whenever the runner returns normally, so WorkManager does not retry;
        // an exception thrown here ends the work instead.
        return Result.success()
    }
}
