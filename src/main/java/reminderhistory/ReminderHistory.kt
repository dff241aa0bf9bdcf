package reminderhistory

import schedule.ReminderUpdate

/**
 * A shown reminder for the reminded table: text number indexNotification (-1 for none) of schedule
 * action actionId at time; id 0 lets the table number the row.
 */
class ReminderHistory(val actionId: Int, val id: Int, val indexNotification: Int, val time: Long) {
    fun toUpdate(): ReminderUpdate = ReminderUpdate(actionId.toLong(), id, indexNotification, time)
}
