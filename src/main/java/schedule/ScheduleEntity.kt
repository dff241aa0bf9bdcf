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
) {
    /**
     * The form PlantRepository.saveSchedule writes: amount is the hour of day, interval the repeat
     * in days, enabled whether it is scheduled; includeDays and type have no column here.
     */
    constructor(plantId: String, amount: Int, includeDays: String, interval: Int, type: Int, enabled: Boolean) :
        this(plantId = plantId, avatar = null, repeat = interval, timeOfDay = amount, isScheduled = enabled)
}
