package schedule

/**
 * Row of table reminded: that notification number indexNotification of the schedule action
 * actionId was shown at time (epoch milliseconds).
 */
data class ReminderUpdate(
    val actionId: Long,
    val id: Int = 0,
    val indexNotification: Int,
    val time: Long,
) {
    /** The form PlantReminderWork builds (as reminderhistory.ReminderHistory): the schedule id as an Int. */
    constructor(actionId: Int, id: Int, indexNotification: Int, time: Long) : this(actionId.toLong(), id, indexNotification, time)
}
