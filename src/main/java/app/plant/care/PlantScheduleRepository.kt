package app.plant.care

import app.plant.dao.ReminderDao
import plant.garden.data.ModuleComponentE
import schedule.ScheduleActionEntity

class PlantScheduleRepository(
    private val plantScheduleDao: ReminderDao
) : ModuleComponentE {

    // Action text for the schedule in the given language, falling back to English, else empty.
    private fun findDescription(
        actions: List<ScheduleActionEntity>,
        scheduleId: Long,
        lang: String
    ): String {
        // When duplicates exist, the first matching entry in list order wins; English is used only
        // if the requested language has no match.
        return actions.firstOrNull {
            it.scheduleId == scheduleId && it.language == lang
        }?.action ?: actions.firstOrNull {
            it.scheduleId == scheduleId && it.language == "en"
        }?.action.orEmpty()
    }
}
