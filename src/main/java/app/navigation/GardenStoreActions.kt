package app.navigation

import androidx.navigation.NavController
import com.elrino.my_garden.model.GardenRoute
import com.elrino.my_garden.ui.PlantType
import garden.GardenStore

/**
 * Saves the shown result of [type] ("TYPE_IDENTIFY" or "TYPE_DIAGNOSE") to My Garden from the model
 * the result was built from, then opens the My Garden tab.
 */
fun GardenStore.addPlantToMyGarden(navController: NavController, type: String) {
    c(type, "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL", "", { navController.launchSingle(GardenRoute(PlantType.IDENTIFY)) })
}
