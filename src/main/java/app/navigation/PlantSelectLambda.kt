/*
 * Turns a string into a navigation step. actionType 0 and 1 behave identically: they pass plantId
 * to onPlantSelected first and then open PlantResultRoute. Any other value calls n() on
 * navController.
 */
package app.navigation

import com.elrino.elvomex.ui.compose.navigation.PlantResultRoute
import k3.G
import k3.J_2
import k3.*

/**
 * String callback: for [actionType] 0 and 1 it selects a plant and opens its result,
 * otherwise it leaves the chatbot screen.
 */
class PlantSelectLambda(
    val onPlantSelected: (String) -> Unit,
    val navController: G,
    val actionType: Int,
) : (String) -> Unit {
    override fun invoke(plantId: String) {
        when (actionType) {
            0 -> {
                onPlantSelected(plantId)
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                G.m(navController, PlantResultRoute, navOptions)
            }
            1 -> {
                onPlantSelected(plantId)
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                G.m(navController, PlantResultRoute, navOptions)
            }
            else -> {
                // Only the exact string HOME_SCREEN triggers the callback, and it is called with
                // CHATBOT_SCREEN rather than plantId. n() runs for every input.
                if (plantId == "HOME_SCREEN") {
                    onPlantSelected("CHATBOT_SCREEN")
                }
                navController.n()
            }
        }
    }
}
