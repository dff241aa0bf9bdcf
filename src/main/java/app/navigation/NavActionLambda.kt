/*
 * Maps actionType to one navigation step on navController. 0 and 1 both call n(), 2 and 4 open the
 * chat through ChatRouteNavigation, 3 opens SettingRoute and 5 opens LanguageRoute. Any other
 * value, negatives included, opens ProfileRoute. Each navigating case builds its own J_2 with
 * identical arguments.
 */
package app.navigation

import com.elrino.elvomex.ui.compose.navigation.LanguageRoute
import com.elrino.elvomex.ui.compose.navigation.ProfileRoute
import com.elrino.elvomex.ui.compose.navigation.SettingRoute
import k3.G
import k3.J_2
import k3.*
import routes.ChatRouteNavigation

/**
 * Navigation callback: [actionType] picks whether it pops the back stack,
 * opens the chat or opens the setting, language or profile screen.
 */
class NavActionLambda(
    val navController: G,
    val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> navController.n()
            1 -> navController.n()
            2 -> {
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                // HOME_SCREEN is the same string that PlantSelectLambda's default branch compares
                // against.
                ChatRouteNavigation.navigateToChat(navController, navOptions, null, "HOME_SCREEN", 2)
            }
            3 -> {
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                G.m(navController, SettingRoute, navOptions)
            }
            4 -> {
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                // Case 4 swaps the string arguments of case 2: an empty string where case 2 has
                // null, and null where it has HOME_SCREEN.
                ChatRouteNavigation.navigateToChat(navController, navOptions, "", null, 4)
            }
            5 -> {
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                G.m(navController, LanguageRoute, navOptions)
            }
            else -> {
                val navOptions = J_2(false, false, -1, false, false, -1, -1)
                G.m(navController, ProfileRoute, navOptions)
            }
        }
    }
}
