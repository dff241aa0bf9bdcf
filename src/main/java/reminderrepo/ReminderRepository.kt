package reminderrepo

import reminderschedule.PlantSchedule

/** Reads reminder schedules for the reminder worker. */
interface ReminderRepository {
    /** The schedule with this id and its actions, or null when there is none or it is not scheduled. */
    suspend fun getScheduleById(id: Int): PlantSchedule?
}
