package reminder

/** The reminder feature's entry as the main view model holds it. */
class PlantReminderUseCase
