/*
 * Builds the stored care schedule for a plant from its care info. The English schedule is read
 * first, and if it is empty, four fixed default records are saved through savePlantRecord instead.
 * Otherwise each English entry becomes a schedule row. For every supported language, the entry at
 * the same index is then stored as an action tied to that row's generated id. Entries are matched
 * across languages only by their position in each list.
 */
package app.plant.care

import com.elrino.database.plantDao
import com.elrino.database.scheduleDao
import app.plant.dao.insertSchedule
import app.plant.dao.insertAction

import com.elrino.identify.model.PlantInfoModel
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

internal suspend fun careScheduleCoroutine(plantInfo: PlantInfoModel, scheduler: PlantRepository2): Boolean {
    val plantCareInfo = plantInfo.plantCareInfo
    // The English list alone decides between defaults and real rows, and its length sets how many
    // schedule rows are created.
    val listSchedule = scheduler.getScheduleForLanguage(plantCareInfo.plantCareSchedule, "en")

    if (listSchedule.isEmpty()) {
        // With no English entries, one default record is saved for each of lighting, water, prune
        // and repot.
        scheduler.savePlantRecord(
            plantCareInfo.id,
            plantCareInfo.avatar,
            3,
            8,
            "lighting"
        )
        scheduler.savePlantRecord(
            plantCareInfo.id,
            plantCareInfo.avatar,
            3,
            17,
            "water"
        )
        scheduler.savePlantRecord(
            plantCareInfo.id,
            plantCareInfo.avatar,
            15,
            10,
            "prune"
        )
        scheduler.savePlantRecord(
            plantCareInfo.id,
            plantCareInfo.avatar,
            15,
            19,
            "repot"
        )
    } else {
        // The index pairs this English entry with the entry at the same position in every other
        // language's list.
        listSchedule.forEachIndexed { index, schedule ->
            val scheduleId = scheduler.plantDatabase.scheduleDao().insertSchedule(
                ScheduleEntity(
                    plantId = plantCareInfo.id,
                    avatar = plantCareInfo.avatar,
                    timeOfDay = schedule.timeOfDay,
                    repeat = schedule.repeat
                )
            )
            // Store the matching entry of each language's schedule as an action of this schedule
            scheduler.supportedLanguages.forEach { lang ->
                val languageSchedule = scheduler.getScheduleForLanguage(plantCareInfo.plantCareSchedule, lang)
                if (languageSchedule.isNotEmpty()) {
                    // A language with fewer entries than English gets no action for this index
                    // rather than failing.
                    val localizedSchedule = languageSchedule.getOrNull(index)
                    if (localizedSchedule != null) {
                        scheduler.plantDatabase.scheduleDao().insertAction(
                            ScheduleActionEntity(
                                id = 0,
                                scheduleId = scheduleId,
                                language = lang,
                                action = localizedSchedule.action,
                                notifications = localizedSchedule.notificationMessages,
                            )
                        )
                    }
                }
            }
        }
    }

    // The result is always true, and any DAO or repository exception propagates to the caller.
    return true
}
