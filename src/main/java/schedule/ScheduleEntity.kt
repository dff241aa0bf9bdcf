package schedule

/**
 * Row of table schedule: one care reminder of a plant. repeat is the interval in days, timeOfDay
 * the hour of day, nextTime the next trigger in epoch milliseconds (0 before it is scheduled).
 */
data class ScheduleEntity(
    val id: Int = 0,
    val plantId: String,
    val avatar: String?,
    val repeat: Int,
    val timeOfDay: Int,
    val nextTime: Long = 0,
    val isScheduled: Boolean = true,
    val isDefault: Boolean = true,
)
