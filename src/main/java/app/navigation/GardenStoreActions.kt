package app.navigation

import androidx.navigation.NavController
import app.elvomex.callbacks.CaseDispatchFunction3
import garden.GardenStore

/**
 * Saves the shown result of [type] ("TYPE_IDENTIFY", "TYPE_DIAGNOSE" or "TAB_CARE") to My Garden through
 * the result's add-to-garden callback (CaseDispatchFunction3 kind 1: the main screen's handler, then My
 * Garden opens on the tab of that type).
 */
fun GardenStore.addPlantToMyGarden(
    navController: NavController,
    type: String,
    typeAddToGarden: String = "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL",
    plantId: String = "",
) {
    CaseDispatchFunction3(1, this, navController).invoke(type, typeAddToGarden, plantId)
}
