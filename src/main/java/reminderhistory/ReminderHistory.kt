package reminderhistory

/** A shown reminder for the reminded table (schedule.ReminderUpdate). */
typealias ReminderHistory = schedule.ReminderUpdate
