/*
 * Holds a plant schedule's repeat, time of day, next time and flags.
 */
package app.schedule

data class ScheduleModel(
    val id: Int,
    val plantId: String,
    val avatar: String?,
    val repeat: Int,
    val timeOfDay: Int,
    val nextTime: Long,
    val isScheduled: Boolean,
    val isDefault: Boolean
)
