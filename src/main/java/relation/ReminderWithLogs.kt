package relation

import schedule.ReminderUpdate
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

/**
 * A schedule with the reminders already shown for it (reminded rows keyed by the schedule id) and
 * its actions.
 */
data class ReminderWithLogs(
    val schedule: ScheduleEntity,
    val reminded: List<ReminderUpdate>,
    val actions: List<ScheduleActionEntity>,
)
