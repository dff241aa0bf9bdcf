package app.navigation

import androidx.navigation.NavController
import com.elrino.my_garden.model.GardenRoute
import com.elrino.my_garden.ui.PlantType
import garden.GardenStore

/**
 * Saves the shown result of [type] ("TYPE_IDENTIFY", "TYPE_DIAGNOSE" or "TAB_CARE") to My Garden, from
 * the model the result was built from or by [plantId] as [typeAddToGarden] says, then opens the My
 * Garden tab of that type (an unknown type opens the identified plants).
 */
fun GardenStore.addPlantToMyGarden(
    navController: NavController,
    type: String,
    typeAddToGarden: String = "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL",
    plantId: String = "",
) {
    val plantType = when (type) {
        "TYPE_DIAGNOSE" -> PlantType.DIAGNOSE
        "TAB_CARE" -> PlantType.CARE
        else -> PlantType.IDENTIFY
    }
    c(type, typeAddToGarden, plantId, { navController.launchSingle(GardenRoute(plantType)) })
}
