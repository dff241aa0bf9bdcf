package app.reminder.scheduler

import relation.ReminderWithLog

/** The schedule's actions (language, action, texts), as the scheduler's log reads them. */
val ReminderWithLog.logs
    get() = actions
