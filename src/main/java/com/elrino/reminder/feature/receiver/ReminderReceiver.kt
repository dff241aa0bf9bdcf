/*
 * Receives a broadcast carrying an integer action id under PLANT_EXTRA_ACTION_ID and hands it to
 * ReminderWorker as a one-time WorkManager job with no delay. The id travels in the work input
 * under "id_action", the key the worker reads back.
 */
package com.elrino.reminder.feature.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val idAction = intent?.getIntExtra("PLANT_EXTRA_ACTION_ID", -1) ?: -1
        Log.d("PlantReminder", "onReceive: $idAction")
        // -1 is the value for both a null intent and a missing extra, and in either case no work
        // is enqueued.
        if (idAction == -1) return

        val data = workDataOf("id_action" to idAction)

        val workRequest = OneTimeWorkRequestBuilder<ReminderWorker>()
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .build()

        // Each broadcast enqueues its own unnamed request, so repeated broadcasts are not merged
        // into one job.
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
