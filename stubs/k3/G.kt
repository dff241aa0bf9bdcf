// Stand-in names: the shrunk build's names for androidx.navigation's NavController and its members,
// handed on to the real navigation library. Kotlin callers import k3.* for the member names.
@file:Suppress("unused")

package k3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow

typealias G = NavController

/** currentDestination */
fun NavController.f(): NavDestination? = currentDestination

/** graph */
fun NavController.h(): NavGraph = graph

/** popBackStack() */
fun NavController.n(): Boolean = popBackStack()

/** currentBackStackEntryFlow */
val NavController.D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

/** navigate(route, navOptions), called in its static form G.m(controller, route, options). */
fun NavController.Companion.m(controller: NavController, route: Any, navOptions: NavOptions?) {
    controller.navigate(route, navOptions)
}

/** navigateUp() */
fun NavController.o(): Boolean = navigateUp()
