package schedule

/**
 * Row of table schedule: one care reminder of a plant. repeat is the interval in days, timeOfDay
 * the hour of day, nextTime the next trigger in epoch milliseconds (0 before it is scheduled). A new row is not yet
 * scheduled (ReminderScheduler sets its alarm and flags it) and custom (its actions' own texts): the care schedule
 * writers leave both to these defaults (default-mask 225), and the four fixed reminders pass isDefault (mask 97).
 */
data class ScheduleEntity(
    val id: Int = 0,
    val plantId: String,
    val avatar: String?,
    val repeat: Int,
    val timeOfDay: Int,
    val nextTime: Long = 0,
    val isScheduled: Boolean = false,
    val isDefault: Boolean = false,
) {
    /**
     * The form PlantRepository.saveSchedule writes: amount is the hour of day, interval the repeat
     * in days, enabled whether it is a default reminder (its care type's own texts); includeDays and type have no
     * column here.
     */
    constructor(plantId: String, amount: Int, includeDays: String, interval: Int, type: Int, enabled: Boolean) :
        this(plantId = plantId, avatar = null, repeat = interval, timeOfDay = amount, isDefault = enabled)
}
