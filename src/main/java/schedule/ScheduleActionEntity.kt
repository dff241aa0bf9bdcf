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
) {
    /** The form PlantRepository.saveSchedule writes: the action text alone, no notification texts. */
    constructor(scheduleId: Long, language: String, content: String) :
        this(scheduleId = scheduleId, language = language, action = content, notifications = emptyList())
}
