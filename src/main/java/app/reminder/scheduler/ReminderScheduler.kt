/*
 * Sets AlarmManager broadcasts to ReminderReceiver for rows of the schedule table.
 * scheduleForPlant reads one plant's rows, arms each row not yet flagged isScheduled for timeOfDay
 * tomorrow, then logs it through logReminderDetails. rescheduleReminders arms every flagged row
 * again. Both methods share the notification-permission gate, a PendingIntent keyed by the row id,
 * the exact-or-inexact alarm choice, and a StatusUpdateCallable call with the trigger time.
 */
package app.reminder.scheduler

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import app.assets.RoomQueryFactory
import app.plant.dao.ReminderDao
import app.plant.dao.ReminderQueryCallable
import app.plant.dao.StatusUpdateCallable
import com.elrino.reminder.feature.receiver.ReminderReceiver
import relation.ReminderWithLog
import reminder.PlantReminderUseCase
import schedule.ScheduleEntity
import java.util.Calendar

class ReminderScheduler(
    applicationContext: Context,
    plantScheduleDao: ReminderDao
) : PlantReminderUseCase {

    val context = applicationContext
    val scheduleDao = plantScheduleDao

    override suspend fun scheduleForPlant(plantId: String) {
        // On Android 13+ without POST_NOTIFICATIONS, nothing is read or armed, so the rows stay as
        // they are and a later call after the grant can still schedule them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // The plantId is bound at index 1 because SQL parameters count from 1.
        val query = RoomQueryFactory.acquire(1, "SELECT * FROM schedule WHERE plantId = ?")
        query.bindString(1, plantId)
        val cancellationSignal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val scheduleList: List<ScheduleEntity> = Gh.b.G(
            scheduleDao.database,
            false,
            cancellationSignal,
            ReminderQueryCallable(scheduleDao, query, 0)
        ) as List<ScheduleEntity>

        // Rows already flagged isScheduled are skipped, so calling again for the same plant
        // doesn't arm them again.
        scheduleList.forEach { reminderItem ->
            if (!reminderItem.isScheduled) {
                // This is always tomorrow at timeOfDay:00:00, even when that hour is still ahead
                // today: a call on Tuesday at 15:42 with timeOfDay 8 gives Wednesday 08:00:00.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, reminderItem.timeOfDay)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                val triggerAt = calendar.timeInMillis

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                val requestId = reminderItem.id

                val intent = Intent(context, ReminderReceiver::class.java).apply {
                    putExtra("PLANT_EXTRA_ACTION_ID", requestId)
                }

                // The row id is the request code, so a later alarm for the same id replaces this
                // one; FLAG_IMMUTABLE is required from Android 12.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // From Android 12 the exact call throws when exact alarms aren't allowed, so that
                // case falls back to an inexact alarm that still fires in Doze; a null
                // AlarmManager reaches the safe call below, which does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                    )
                } else {
                    alarmManager?.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                    )
                }

                // Runs only after the alarm is set; logReminderDetails then reads the same row
                // back.
                Gh.b.F(scheduleDao.database, StatusUpdateCallable(scheduleDao, triggerAt, requestId, 0))
                logReminderDetails(requestId)
            }
        }
    }

    /**
     * Any exception is printed and swallowed, so logging can't break scheduling.
     */
    suspend fun logReminderDetails(requestId: Int) {
        try {
            // Only flagged rows match, so an unflagged id gives null and each field below logs as
            // null.
            val query = RoomQueryFactory.acquire(1, "SELECT * FROM schedule WHERE id = ? AND isScheduled = 1")
            query.bindLong(1, requestId.toLong())
            val cancellationSignal = CancellationSignal()
            val reminder = Gh.b.G(
                scheduleDao.database,
                true,
                cancellationSignal,
                ReminderQueryCallable(scheduleDao, query, 1)
            ) as ReminderWithLog?
            // English log entry
            val logEnglish = reminder?.logs?.find { it.language == "en" }

            Log.i("VslReminder", "action: ${logEnglish?.action}")
            Log.i("VslReminder", "message: ${logEnglish?.notifications}")
            Log.i("VslReminder", "time: ${reminder?.schedule?.timeOfDay}")
            Log.i("VslReminder", "repeat: ${reminder?.schedule?.repeat}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sets again the alarms of every scheduled row (after a reboot, an update or a clock change clears
     * them): a row keeps its nextTime when that is still ahead, else it fires at its next timeOfDay:00:00
     * (today when that hour is still ahead, else tomorrow), and the new time is stored.
     */
    suspend fun rescheduleReminders(context: Context) {
        // The context parameter shadows the stored property for this whole method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val query = RoomQueryFactory.acquire(0, "SELECT * FROM schedule WHERE isScheduled = 1")
        @Suppress("UNCHECKED_CAST")
        val scheduled = Gh.b.G(scheduleDao.database, false, CancellationSignal(), ReminderQueryCallable(scheduleDao, query, 2)) as List<ScheduleEntity>
        val now = System.currentTimeMillis()
        scheduled.forEach { row ->
            val triggerAt = if (row.nextTime > now) row.nextTime else Calendar.getInstance().run {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, row.timeOfDay)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                // With now at 10:00 and timeOfDay 8, 08:00 has passed, so the alarm moves to 08:00
                // tomorrow; timeOfDay 14 stays at 14:00 today.
                if (timeInMillis <= now) add(Calendar.DAY_OF_YEAR, 1)
                timeInMillis
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, ReminderReceiver::class.java).putExtra("PLANT_EXTRA_ACTION_ID", row.id)
            val pendingIntent = PendingIntent.getBroadcast(
                context, row.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            } else {
                alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            }
            // Rows whose stored nextTime was still ahead keep it and skip the write.
            if (triggerAt != row.nextTime) {
                Gh.b.F(scheduleDao.database, StatusUpdateCallable(scheduleDao, triggerAt, row.id, 1))
            }
        }
    }
}
