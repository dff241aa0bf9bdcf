package plant.garden.data

import app.schedule.ScheduleModel
import app.schedule.ScheduleWithActionModel

/** The scheduled care reminders (PlantScheduleRepository2), as the Koin graph and RescheduleWorker name it. */
interface ScheduleRepository {
    suspend fun getScheduledList(): List<ScheduleModel>

    suspend fun getScheduleById(id: Int): ScheduleWithActionModel?
}

/** The name the Koin graph binds the schedule repository under. */
typealias ModuleComponentH = ScheduleRepository

/** The name the Koin graph binds PlantScheduleRepository (the schedule-action text lookup) under. */
interface ModuleComponentE
