package app.routing

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.home.navigateToHome

/** The navigation helpers the compiled actions call statically: navigateTo opens the Home tab with [navOptions]. */
object NavigationHelpers {
    @JvmStatic
    fun navigateTo(controller: NavController, navOptions: NavOptions?) = controller.navigateToHome(navOptions)
}
