package relation

import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

/** A schedule with its actions (schedule_action rows whose scheduleId is the schedule's id). */
data class ReminderWithLog(
    val schedule: ScheduleEntity,
    val actions: List<ScheduleActionEntity>,
)
