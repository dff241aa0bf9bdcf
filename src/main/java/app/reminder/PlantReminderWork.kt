/*
 * Posts one plant-care reminder for the schedule whose id is notificationId, then books the next
 * one. doWork loads the schedule, builds a title and text (string resources in the requested
 * language for default schedules, stored per-language texts otherwise), posts the notification,
 * records a history row and calls scheduleAlarm. scheduleAlarm computes the next trigger time,
 * stores it through the DAO and sets a broadcast alarm to ReminderReceiver carrying the schedule
 * id. Both database writes go through DbExecutor on the DAO, so the repository must be a
 * ReminderRepositoryImpl.
 */
package app.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import com.elrino.elvomex.R
import com.elrino.reminder.feature.receiver.ReminderReceiver
import com.elrino.reminder.feature.receiver.ReminderWorker
import app.task.DispatchCallable as DaoTask
import dbexecution.DbExecutor
import notificationapi.NotificationApiHelper
import app.plant.dao.StatusUpdateCallable as ReminderDaoTask
import reminderhistory.ReminderHistory
import reminderrepoimpl.ReminderRepositoryImpl
import reminderschedule.PlantSchedule
import app.analytics.AppAnalytics
import com.google.firebase.analytics.a
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

class PlantReminderWork(
    private val worker: ReminderWorker,
    private val notificationId: Int,
    private val language: String
) {
    suspend fun doWork(): Unit? {
        val schedule = worker.plantRepository.value.getScheduleById(notificationId)

        Log.d("PlantReminder", "doWork: $schedule")

        // A missing schedule returns null and books no further alarm.
        if (schedule == null) return null

        val context = worker.context

        val canRunNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Pre-Android 13 → always allowed
        }

        // Without permission, nothing is posted or written to history, but the next alarm is still
        // booked.
        if (!canRunNotification) {
            scheduleAlarm(schedule)
            return Unit
        }

        val isDefault = schedule.schedule.isDefault
        val actions = schedule.action
        // Stays -1 for default schedules and when no text exists; otherwise it holds the chosen
        // text's position for the history row.
        var index = -1

        // Default schedules key only on the first action's type; an unknown type gives an empty
        // title and text.
        val (title, description) = if (isDefault) {
            val localizedContext = context.localizedContext(language)

            when (actions[0].action) {
                "water" -> localizedContext.getString(R.string.alert_water) to localizedContext.getString(R.string.alert_water_detail)
                "lighting" -> localizedContext.getString(R.string.alert_lighting) to localizedContext.getString(R.string.alert_light_detail)
                "prune" -> localizedContext.getString(R.string.alert_prune) to localizedContext.getString(R.string.alert_fertilize_detail)
                "repot" -> localizedContext.getString(R.string.alert_repot) to localizedContext.getString(R.string.alert_repot_detail)
                else -> "" to ""
            }
        } else {
            // Title and text fall back separately: for language fr with an fr entry that has no
            // texts, the title comes from fr and the text from en.
            val actionType = actions.firstOrNull { it.language == language }?.action
                ?: actions.firstOrNull { it.language == "en" }?.action
                ?: ""

            var notifications = actions.firstOrNull { it.language == language }?.notifications
            if (notifications.isNullOrEmpty()) {
                notifications = actions.firstOrNull { it.language == "en" }?.notifications
            }

            val title = actionType

            val count = notifications?.size ?: 0
            // Example: three texts give a random index from 0 to 2; none give -1, and
            // getOrNull(-1) yields the empty string.
            index = if (count > 0) Random.nextInt(count) else -1
            val randomText = notifications?.getOrNull(index) ?: ""

            title to randomText
        }

        val notifier = worker.notifier.value
        val notifyContext = notifier.notificationHelper.context
        val notificationManager = notifyContext.getSystemService(NotificationManager::class.java)!!
        AppAnalytics.firebaseAnalytics.a(null, "notification_send")
        // CLEAR_TOP with SINGLE_TOP reuses an existing splash instance, and the extra marks the
        // launch as coming from a notification.
        val intent = Intent().setClassName(notifyContext, "com.elrino.elvomex.ui.activity.splash.SplashActivity").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("OPEN_FROM_SCREEN", "open_from_notification")
        }
        val sdkInt = Build.VERSION.SDK_INT
        val smallIcon = if (sdkInt >= 30) R.drawable.ic_notification_reminder else R.drawable.ic_notification_reminder_legacy
        // Request code 0 makes every reminder share one PendingIntent, with FLAG_UPDATE_CURRENT
        // refreshing its extras.
        val contentIntent = PendingIntent.getActivity(
            notifyContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // From API 26 a channel must be registered before posting; here it is created from the
        // title.
        val builder = if (sdkInt >= 26) {
            NotificationApiHelper.prepare()
            val channel = NotificationApiHelper.createChannel(title)
            NotificationApiHelper.configureChannel(channel)
            notificationManager.createNotificationChannel(channel)
            NotificationApiHelper.createBuilder(notifyContext).setContentTitle(title).setContentText(description)
                .setSmallIcon(smallIcon).setContentIntent(contentIntent)
        } else {
            Notification.Builder(notifyContext).setContentTitle(title).setContentText(description)
                .setSmallIcon(smallIcon).setContentIntent(contentIntent)
        }
        // Posting under notificationId replaces any earlier notification with the same id.
        notificationManager.notify(notificationId, builder.build())

        val now = System.currentTimeMillis()
        val reminderDao = (worker.plantRepository.value as ReminderRepositoryImpl).dao
        DbExecutor.execute(
            reminderDao.db,
            DaoTask(23, reminderDao, ReminderHistory(notificationId, 0, index, now))
        )

        scheduleAlarm(schedule)
        return Unit
    }

    private suspend fun scheduleAlarm(schedule: PlantSchedule) {
        val actionRepeat = schedule.schedule.repeat
        // A repeat of -1 counts as one day. Example: repeat 3 and timeOfDay 9 on Monday at 14:30
        // gives Thursday at 09:00:00, and the milliseconds keep their current value.
        val repeat = if (actionRepeat == -1) 1 else actionRepeat

        val newDate = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            add(Calendar.DAY_OF_YEAR, repeat)
            set(Calendar.HOUR_OF_DAY, schedule.schedule.timeOfDay)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val timeInMillis = newDate.timeInMillis
        val reminderDao = (worker.plantRepository.value as ReminderRepositoryImpl).dao
        // The next time is stored before the alarm is set.
        DbExecutor.execute(reminderDao.db, ReminderDaoTask(reminderDao, timeInMillis, notificationId, 1))

        val alarmManager =
            worker.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val alarmIntent = Intent(worker.context, ReminderReceiver::class.java).apply {
            putExtra("PLANT_EXTRA_ACTION_ID", schedule.schedule.id)
        }

        // With the schedule id as the request code, a new alarm for the same schedule replaces its
        // previous one instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            worker.context,
            schedule.schedule.id, // Unique for each task
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        when {
            // On API 31 and up without exact-alarm permission, an inexact idle-allowed alarm is
            // used, because setExactAndAllowWhileIdle would throw SecurityException; with no
            // AlarmManager, nothing is set.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager != null && !alarmManager.canScheduleExactAlarms() -> {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeInMillis,
                    pendingIntent
                )
            }

            else -> {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeInMillis,
                    pendingIntent
                )
            }
        }
    }

    private fun Context.localizedContext(language: String): Context {
        val locale = if (language.contains("-")) {
            // Only the first two parts are used: pt-BR gives Locale(pt, BR), and zh-Hant-TW gives
            // Locale(zh, Hant).
            val (lang, country) = language.split("-")
            Locale(lang, country)
        } else {
            Locale(language)
        }

        // This changes the default locale for the whole process, not only for the returned
        // context.
        Locale.setDefault(locale)

        val config = resources?.configuration
        val newConfig = Configuration(config).apply {
            setLocale(locale)
        }

        return createConfigurationContext(newConfig)
    }
}
