package remindernotify

import android.content.Context

/** Posts reminder notifications through its helper's context. */
class ReminderNotifier(val notificationHelper: NotificationHelper)

/** Holds the context notifications are built and posted with. */
class NotificationHelper(val context: Context)
