/*
 * Waits for any current view model job to finish, then schedules the plant's reminders.
 */
package app.main2

class AwaitJobThenSync(
    private val viewModel: PlantDetailViewModel,
    private val plantId: String,
) {
    suspend fun run() {
        viewModel.currentJob?.join()
        viewModel.reminderFeatureConfigEvent.scheduleForPlant(plantId)
    }
}
