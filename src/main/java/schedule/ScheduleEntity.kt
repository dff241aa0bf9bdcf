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
     * The form PlantRepository.saveSchedule and scheduleCareTasks write (the generated constructor's order:
     * plant, repeat in days, avatar, hour of day, default-mask, default reminder): amount is the repeat in
     * days, includeDays the avatar, interval the hour of day, enabled whether it is a default reminder (its
     * care type's own texts); type (the mask) has no column.
     */
    constructor(plantId: String, amount: Int, includeDays: String, interval: Int, type: Int, enabled: Boolean) :
        this(plantId = plantId, avatar = includeDays, repeat = amount, timeOfDay = interval, isDefault = enabled)
}
