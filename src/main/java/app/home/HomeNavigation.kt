package app.home

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elrino.elvomex.ui.compose.navigation.HomeRoute

/**
 * Opens the Home tab (HomeRoute) with the given options.
 */
fun NavController.navigateToHome(navOptions: NavOptions?) {
    navigate(HomeRoute, navOptions)
}
