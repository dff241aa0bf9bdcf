package schedule

/**
 * Row of table schedule_action: the care action of a schedule in one language with the
 * notification texts shown for it (stored as one JSON string).
 */
data class ScheduleActionEntity(
    val id: Int = 0,
    val scheduleId: Long,
    val language: String,
    val action: String,
    val notifications: List<String>,
)
