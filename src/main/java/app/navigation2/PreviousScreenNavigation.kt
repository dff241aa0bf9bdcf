package app.navigation2

import app.home.navigateToHome
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.my_garden.model.GardenRoute
import com.elrino.my_garden.ui.PlantType
import com.elrino.reminder.feature.model.ReminderRoute
import androidx.navigation.NavOptions
import kotlin.reflect.KClass

/**
 * Going back to the previous top-level screen (CaseDispatchFunction1 kind 14): the tab whose route
 * class is given opens with the navigator's options; any other route navigates up.
 */
class PreviousScreenNavigation(
    private val navigator: MainNavigator,
    private val navOptions: NavOptions,
) : (Any?) -> Unit {
    override fun invoke(previousScreen: Any?) {
        previousScreen as KClass<*>
        val navController = navigator.navController
        when (previousScreen) {
            HomeRoute::class -> {
                navigator.prepareHome()
                navController.navigateToHome(navOptions)
            }
            GardenRoute::class -> com.bumptech.glide.c_2.F(navController, navOptions, PlantType.IDENTIFY, "other")
            ReminderRoute::class -> navController.navigate(ReminderRoute, navOptions)
            CategoriesRoute::class -> navController.navigate(CategoriesRoute, navOptions)
            else -> navController.navigateUp()
        }
    }
}
