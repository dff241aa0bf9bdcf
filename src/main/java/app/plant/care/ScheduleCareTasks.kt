package app.plant.care

import app.plant.dao.insertAction
import app.plant.dao.insertSchedule
import com.elrino.apiplantservice.network.model.PlantCareInfo
import com.elrino.database.scheduleDao
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

/**
 * Stores the reminders of the English care schedule of [info] together with
 * their localized actions, or default lighting, watering, pruning and
 * repotting reminders when there is no English schedule.
 *
 * @return always `true`.
 */
internal suspend fun scheduleCareTasks(
    repository: PlantRepository,
    info: PlantCareInfo,
): Boolean {
    val enSchedule = PlantRepository.getScheduleForLanguage(info.plantCareSchedule, "en")

    if (enSchedule.isEmpty()) {
        // No English schedule: fall back to the default reminders
        repository.saveSchedule(info.id, info.avatar, 3, 8, "lighting")
        repository.saveSchedule(info.id, info.avatar, 3, 17, "water")
        repository.saveSchedule(info.id, info.avatar, 15, 10, "prune")
        repository.saveSchedule(info.id, info.avatar, 15, 19, "repot")
    } else {
        // English entries decide how many reminders exist; index pairs each one with the entry at
        // the same position in every language's list.
        enSchedule.forEachIndexed { index, scheduleInfo ->
            val scheduleId = repository.plantDatabase.scheduleDao().insertSchedule(
                ScheduleEntity(
                    info.id,
                    scheduleInfo.repeat,
                    info.avatar,
                    scheduleInfo.timeOfDay,
                    225,
                    false,
                )
            )
            repository.languageCodes.forEach { language ->
                val localized = PlantRepository.getScheduleForLanguage(info.plantCareSchedule, language)
                    .getOrNull(index) ?: return@forEach
                // scheduleId links every localized action to the reminder row inserted just above.
                repository.plantDatabase.scheduleDao().insertAction(
                    ScheduleActionEntity(
                        0,
                        scheduleId = scheduleId,
                        language = language,
                        action = localized.action,
                        notifications = localized.notificationMessages,
                    )
                )
            }
        }
    }

    // Failures surface only as thrown exceptions; a normal return is always true.
    return true
}
