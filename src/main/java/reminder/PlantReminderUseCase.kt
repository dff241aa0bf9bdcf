package reminder

/** Sets the care-reminder alarms of a plant's schedules (ReminderScheduler). */
interface PlantReminderUseCase {
    suspend fun scheduleForPlant(plantId: String)
}
