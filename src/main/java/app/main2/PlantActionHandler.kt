/*
 * Forwards a plant id to the activity's view model according to actionId: 0 opens the plant detail
 * on the care tab for adding to the garden, 1 loads the garden, any other value tracks a screen.
 */
package app.main2

import com.elrino.elvomex.MainActivity

class PlantActionHandler(
    val activity: MainActivity,
    val actionId: Int
) : (String) -> Unit {

    override fun invoke(plantId: String) {
        when (actionId) {
            0 -> {
                activity.viewModel.loadPlantDetail(plantId, "TAB_CARE")
                activity.viewModel.setTypeAddToGarden("PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_ID")
                // Both flags are true here and both false for action 1.
                activity.viewModel.refreshState(true, true)
            }
            1 -> {
                activity.viewModel.loadMyGarden(plantId)
                activity.viewModel.refreshState(false, false)
            }
            else -> {
                activity.viewModel.trackScreen(plantId)
            }
        }
    }
}
