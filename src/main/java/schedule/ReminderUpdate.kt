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
)
